// Stand-in for Google Mobile Ads' display helper (not served), under the name app/dispatch uses:
// the real display metrics of a window manager's display.
package app.dispatch;

import android.util.DisplayMetrics;
import android.view.WindowManager;

public class FrameConfig {
    public static DisplayMetrics getDisplayMetrics(WindowManager windowManager) {
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        return metrics;
    }
}
