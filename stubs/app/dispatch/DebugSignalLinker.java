// Stand-in for Google Mobile Ads' debug-signal linker (not served), under the name app/dispatch
// uses. A plain stand-in: there is no debug server, so a device counts as linked once a link was
// requested for the same recipient and source; messages are shown as toasts.
package app.dispatch;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.internal.ads.zzcaa;

import java.util.HashSet;
import java.util.Set;

public class DebugSignalLinker {
    public final Object lock = new Object();
    public boolean linked;
    private final Set<String> requested = new HashSet<>();

    public boolean isLinked() {
        synchronized (lock) {
            return linked;
        }
    }

    public boolean checkLinked(Context context, String recipient, String source) {
        synchronized (lock) {
            return requested.contains(recipient + "/" + source);
        }
    }

    public void requestLink(Context context, String recipient, String source) {
        synchronized (lock) {
            requested.add(recipient + "/" + source);
        }
        zzcaa.zze("Debug signal link requested.");
    }

    public void reportLink(Context context, String source, String sender, String recipient) {
        zzcaa.zze("Device linked for debug signals by " + sender + ".");
    }

    public void showMessage(Context context, String message, boolean longDuration, boolean fromMainThread) {
        Toast.makeText(context, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public void refresh(Context context) {
        synchronized (lock) {
            linked = !requested.isEmpty();
        }
    }
}
