// Stand-in for Play Core's caller check (not served under this name): a binder call is trusted
// when the Play Store is installed, and authorized when it comes from the Play Store's uid.
package playcore.ipc;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;

import java.util.Arrays;

public final class CallerVerifier {
    private static final String PLAY_STORE = "com.android.vending";

    private CallerVerifier() {
    }

    public static boolean isTrusted(Context context) {
        try {
            context.getPackageManager().getPackageInfo(PLAY_STORE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isAuthorized(Context context) {
        String[] callers = context.getPackageManager().getPackagesForUid(Binder.getCallingUid());
        return callers != null && Arrays.asList(callers).contains(PLAY_STORE);
    }
}
