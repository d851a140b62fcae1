/*
 * Client wrapper for a remote extraction-callback binder, tagged with that callback's descriptor.
 */
package playcore.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AssetPackExtractionCallbackProxy extends BinderProxyBase {

    public AssetPackExtractionCallbackProxy(IBinder proxy) {
        super(proxy, "com.google.android.play.core.assetpacks.protocol.IAssetPackExtractionServiceCallback");
    }

    /**
     * Sends the bundle under code 3 after the 1 present-parcelable marker. A null bundle throws
     * NullPointerException before sending.
     */
    public final void onComplete(Bundle bundle) throws RemoteException {
        Parcel data = obtainData();
        int marker = ParcelCodec.marker;
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        sendTransaction(3, data);
    }
}
