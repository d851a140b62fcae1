/*
 * Handles incoming extraction-service transactions by code. Codes 2 and 3 each read a Bundle and
 * an optional callback binder and return true; any other code returns false. Both handled paths
 * cast this object to r_2, so every concrete subclass must be that class, or dispatch throws
 * ClassCastException.
 */
package playcore.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public abstract class AssetPackExtractionServiceStub extends BinderStub {
    public AssetPackExtractionServiceStub() {
        super("com.google.android.play.core.assetpacks.protocol.IAssetPackExtractionService");
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel) throws RemoteException {
        AssetPackExtractionCallbackProxy callback = null;
        // Code 2 hands its Bundle and callback to a0. Code 3 replies on the callback directly.
        if (i != 2) {
            if (i != 3) {
                return false;
            }
            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
            // Fields are read in the order the sender wrote them: the Bundle first, then the
            // callback binder.
            Bundle bundle = (Bundle) ParcelCodec.readTypedObject(parcel, creator);
            IBinder readStrongBinder = parcel.readStrongBinder();
            if (readStrongBinder != null) {
                // A binder from this same process can return its local object, which is reused if
                // it is already a callback proxy. Otherwise the raw binder is wrapped in a new
                // proxy.
                IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.play.core.assetpacks.protocol.IAssetPackExtractionServiceCallback");
                if (queryLocalInterface instanceof AssetPackExtractionCallbackProxy) {
                    callback = (AssetPackExtractionCallbackProxy) queryLocalInterface;
                } else {
                    callback = new AssetPackExtractionCallbackProxy(readStrongBinder);
                }
            }
            com.google.android.play.core.assetpacks.r_2 service = (com.google.android.play.core.assetpacks.r_2) this;
            service.b.f("clearAssetPackStorage AIDL call");
            // If either CallerVerifier check on service.c fails, the callback gets an empty Bundle
            // through onComplete under code 3, and v_2.j is not called.
            if (!CallerVerifier.isTrusted(service.c) || !CallerVerifier.isAuthorized(service.c)) {
                callback.onComplete(new Bundle());
            } else {
                // When both checks pass, v_2.j runs first. An empty Bundle then goes out under
                // code 4, using the callback's own parcel helpers.
                com.google.android.play.core.assetpacks.v_2.j(service.d.g());
                Bundle bundle2 = new Bundle();
                Parcel data = callback.obtainData();
                int marker = ParcelCodec.marker;
                data.writeInt(1);
                bundle2.writeToParcel(data, 0);
                callback.sendTransaction(4, data);
            }
        } else {
            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
            Bundle bundle3 = (Bundle) ParcelCodec.readTypedObject(parcel, creator);
            IBinder readStrongBinder2 = parcel.readStrongBinder();
            if (readStrongBinder2 != null) {
                IInterface queryLocalInterface2 = readStrongBinder2.queryLocalInterface("com.google.android.play.core.assetpacks.protocol.IAssetPackExtractionServiceCallback");
                if (queryLocalInterface2 instanceof AssetPackExtractionCallbackProxy) {
                    callback = (AssetPackExtractionCallbackProxy) queryLocalInterface2;
                } else {
                    callback = new AssetPackExtractionCallbackProxy(readStrongBinder2);
                }
            }
            ((com.google.android.play.core.assetpacks.r_2) this).a0(bundle3, callback);
        }
        return true;
    }
}
