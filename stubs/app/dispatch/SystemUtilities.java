// Stand-in for Google Mobile Ads' system utilities (not served), under the name app/dispatch
// uses: the shared main-thread handler and URI resolution (the URI normalised: lower-case scheme).
package app.dispatch;

import android.net.Uri;
import android.os.Looper;

public class SystemUtilities {
    public static final SharedHandler sharedHandler = new SharedHandler(Looper.getMainLooper());

    public static Object resolveUri(Uri uri) {
        return uri.normalizeScheme();
    }
}
