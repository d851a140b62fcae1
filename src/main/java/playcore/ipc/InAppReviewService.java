/*
 * Declares one remote call that takes a String, a Bundle and a callback, and returns nothing.
 */
package playcore.ipc;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface InAppReviewService extends IInterface {
    void requestReviewFlow(String str, Bundle bundle, InAppReviewServiceCallback callback) throws RemoteException;
}
