/*
 * Handles the review callback transaction. Code 2 reads one Bundle and passes it to zzb on this
 * object cast to c_2, and any other code returns false.
 */
package playcore.ipc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public abstract class InAppReviewServiceCallbackStub extends BinderStub implements InAppReviewServiceCallback {
    public InAppReviewServiceCallbackStub() {
        super("com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel) throws RemoteException {
        if (i != 2) {
            return false;
        }
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle bundle = (Bundle) ParcelCodec.readTypedObject(parcel, creator);
        // Subclasses must be c_2, or this cast throws ClassCastException.
        com.google.android.play.core.review.c_2 reviewCallback = (com.google.android.play.core.review.c_2) this;
        reviewCallback.zzb(bundle);
        return true;
    }
}
