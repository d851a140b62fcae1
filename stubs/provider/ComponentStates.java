// Stand-in for a Play Core internal (asset packs are not served), under the name
// app/dispatch/ServiceTask uses: update enables one of the app's components unless it is enabled
// already, without killing the app.
package provider;

import android.content.ComponentName;
import android.content.pm.PackageManager;

public final class ComponentStates {
    private ComponentStates() {
    }

    public static void update(PackageManager packageManager, ComponentName component) {
        if (packageManager.getComponentEnabledSetting(component)
                != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
            packageManager.setComponentEnabledSetting(component,
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        }
    }
}
