// Stand-in for Google Mobile Ads' system utilities (not served), under the name app/dispatch
// uses: the shared main-thread handler, URI resolution (the URI normalised: lower-case scheme) and
// handleRequest, which writes a keyed ad request to logcat.
package app.dispatch;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;

public class SystemUtilities {
    public static final SharedHandler sharedHandler = new SharedHandler(Looper.getMainLooper());

    public static Object resolveUri(Uri uri) {
        return uri.normalizeScheme();
    }

    public static void handleRequest(Context context, String key, String request) {
        Log.d("Ads", key + ": " + request);
    }
}
