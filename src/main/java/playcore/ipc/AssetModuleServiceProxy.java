/*
 * Turns each AssetModuleService call into a parcel and sends it over the IBinder given to the
 * constructor, tagged with the descriptor passed to BinderProxyBase. Each method fills a parcel
 * from obtainData in a fixed order: the String first, then any List, then each Bundle after a 1
 * marker, then the callback as a strong binder. It then hands the parcel to sendTransaction with a
 * code for that method. The receiver decodes by that code and that order, so both must stay as
 * written.
 */
package playcore.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class AssetModuleServiceProxy extends BinderProxyBase implements AssetModuleService {
    public AssetModuleServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
    }

    /**
     * Uses code 14. The List goes through writeTypedList, so its elements must be Parcelable, and
     * a null list is written as length -1 in the Parcel format.
     */
    @Override // com.google.android.play.core.assetpacks.protocol.IAssetModuleService
    public final void cancelDownloads(String str, List list, Bundle bundle, AssetPackExtractionCallback iAssetPackExtractionCallbackService) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(str);
        data.writeTypedList(list);
        int marker = ParcelCodec.marker;
        // The 1 is the AIDL marker for a present parcelable. The bundle is then written with no
        // null check, so passing null throws NullPointerException before anything is sent.
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        // The cast requires the callback object to be an IBinder; any other implementation throws
        // ClassCastException here.
        data.writeStrongBinder((IBinder) iAssetPackExtractionCallbackService);
        sendTransaction(14, data);
    }

    /**
     * Uses code 7. bundle and bundle2 each get their own 1 marker, and their argument order
     * decides which one the receiver reads first.
     */
    @Override // com.google.android.play.core.assetpacks.protocol.IAssetModuleService
    public final void getChunkFileDescriptor(String str, Bundle bundle, Bundle bundle2, AssetPackExtractionCallback iAssetPackExtractionCallbackService) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(str);
        int marker = ParcelCodec.marker;
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        data.writeInt(1);
        bundle2.writeToParcel(data, 0);
        data.writeStrongBinder((IBinder) iAssetPackExtractionCallbackService);
        sendTransaction(7, data);
    }

    /**
     * Uses code 5, with a single Bundle.
     */
    @Override // com.google.android.play.core.assetpacks.protocol.IAssetModuleService
    public final void getSessionStates(String str, Bundle bundle, AssetPackExtractionCallback iAssetPackExtractionCallbackService) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(str);
        int marker = ParcelCodec.marker;
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        data.writeStrongBinder((IBinder) iAssetPackExtractionCallbackService);
        sendTransaction(5, data);
    }

    /**
     * Uses code 6, with two Bundles in argument order.
     */
    @Override // com.google.android.play.core.assetpacks.protocol.IAssetModuleService
    public final void notifyChunkTransferred(String str, Bundle bundle, Bundle bundle2, AssetPackExtractionCallback iAssetPackExtractionCallbackService) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(str);
        int marker = ParcelCodec.marker;
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        data.writeInt(1);
        bundle2.writeToParcel(data, 0);
        data.writeStrongBinder((IBinder) iAssetPackExtractionCallbackService);
        sendTransaction(6, data);
    }

    /**
     * Uses code 11, with two Bundles in argument order.
     */
    @Override // com.google.android.play.core.assetpacks.protocol.IAssetModuleService
    public final void notifySessionFailed(String str, Bundle bundle, Bundle bundle2, AssetPackExtractionCallback iAssetPackExtractionCallbackService) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(str);
        int marker = ParcelCodec.marker;
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        data.writeInt(1);
        bundle2.writeToParcel(data, 0);
        data.writeStrongBinder((IBinder) iAssetPackExtractionCallbackService);
        sendTransaction(11, data);
    }

    /**
     * Uses code 10, with one Bundle.
     */
    @Override // com.google.android.play.core.assetpacks.protocol.IAssetModuleService
    public final void removeDownloads(String str, Bundle bundle, AssetPackExtractionCallback iAssetPackExtractionCallbackService) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(str);
        int marker = ParcelCodec.marker;
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        data.writeStrongBinder((IBinder) iAssetPackExtractionCallbackService);
        sendTransaction(10, data);
    }

    /**
     * Uses code 9, with two Bundles in argument order.
     */
    @Override // com.google.android.play.core.assetpacks.protocol.IAssetModuleService
    public final void requestDownloadInfo(String str, Bundle bundle, Bundle bundle2, AssetPackExtractionCallback iAssetPackExtractionCallbackService) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(str);
        int marker = ParcelCodec.marker;
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        data.writeInt(1);
        bundle2.writeToParcel(data, 0);
        data.writeStrongBinder((IBinder) iAssetPackExtractionCallbackService);
        sendTransaction(9, data);
    }
}
