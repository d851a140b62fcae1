/*
 * Sends the review request over the given IBinder as a single parcel under transaction code 2. The
 * parcel holds the String, then the Bundle after a 1 present marker, then the callback binder.
 */
package playcore.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InAppReviewServiceProxy extends BinderProxyBase implements InAppReviewService {
    public InAppReviewServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.play.core.inappreview.protocol.IInAppReviewService");
    }

    @Override // com.google.android.play.core.inappreview.protocol.IInAppReviewService
    public final void requestReviewFlow(String str, Bundle bundle, InAppReviewServiceCallback inAppReviewServiceCallback) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(str);
        int marker = ParcelCodec.marker;
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        // The callback must itself be an IBinder, or this cast throws ClassCastException. A null
        // bundle fails earlier, at writeToParcel.
        data.writeStrongBinder((IBinder) inAppReviewServiceCallback);
        sendTransaction(2, data);
    }
}
