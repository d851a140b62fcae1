/*
 * Declares the calls a client makes to a remote asset module service. Each call takes a String
 * first, then Bundle or List arguments, then a callback object, and none of them returns a value.
 * AssetModuleServiceProxy writes these calls into parcels for an IBinder, and
 * AssetModuleServiceStub is the base for local implementations.
 */
package playcore.ipc;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface AssetModuleService extends IInterface {
    void cancelDownloads(String str, List list, Bundle bundle, AssetPackExtractionCallback callback) throws RemoteException;

    void getChunkFileDescriptor(String str, Bundle bundle, Bundle bundle2, AssetPackExtractionCallback callback) throws RemoteException;

    void getSessionStates(String str, Bundle bundle, AssetPackExtractionCallback callback) throws RemoteException;

    void notifyChunkTransferred(String str, Bundle bundle, Bundle bundle2, AssetPackExtractionCallback callback) throws RemoteException;

    void notifySessionFailed(String str, Bundle bundle, Bundle bundle2, AssetPackExtractionCallback callback) throws RemoteException;

    void removeDownloads(String str, Bundle bundle, AssetPackExtractionCallback callback) throws RemoteException;

    void requestDownloadInfo(String str, Bundle bundle, Bundle bundle2, AssetPackExtractionCallback callback) throws RemoteException;
}
