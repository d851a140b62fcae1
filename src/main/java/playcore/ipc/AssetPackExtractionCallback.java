/*
 * Callback for reporting completion, removed downloads, errors and extraction progress, each
 * carrying its data in Bundles or a List.
 */
package playcore.ipc;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface AssetPackExtractionCallback extends IInterface {
    void onComplete(Bundle bundle) throws RemoteException;

    void onDownloadsRemoved(List list) throws RemoteException;

    void onError(Bundle bundle, Bundle bundle2) throws RemoteException;

    void onExtractionProgress(Bundle bundle, Bundle bundle2) throws RemoteException;
}
