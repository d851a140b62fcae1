// Stand-in for Google Mobile Ads' main-thread handler (not served), under the name app/dispatch
// uses.
package app.dispatch;

import android.os.Handler;
import android.os.Looper;

public final class SharedHandler extends Handler {
    public SharedHandler(Looper looper) {
        super(looper);
    }
}
