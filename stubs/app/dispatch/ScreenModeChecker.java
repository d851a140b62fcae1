// Stand-in for Google Mobile Ads' screen-mode check base (not served), under the name
// app/dispatch uses: whether an activity runs in multi-window mode.
package app.dispatch;

import android.app.Activity;
import android.content.res.Configuration;

public abstract class ScreenModeChecker {
    public abstract boolean isMultiWindow(Activity activity, Configuration configuration);
}
