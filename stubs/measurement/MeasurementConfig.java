// Stand-in for Play services measurement's config (internals, not served under this name): flags
// give their defaults (no server config here); the manifest's meta-data answers getBoolean and the
// system properties getString. isFlagEnabled is app/dispatch's name for isEnabled.
package measurement;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class MeasurementConfig extends Component {
    public MeasurementConfig(AppContextHolder holder) {
        super(holder);
    }

    public boolean isEnabled(String appId, Flags.Flag<Boolean> flag) {
        return flag.defaultValue;
    }

    public boolean isFlagEnabled(String appId, Flags.Flag<Boolean> flag) {
        return isEnabled(appId, flag);
    }

    public <T> T getFlagValue(String appId, Flags.Flag<T> flag) {
        return flag.defaultValue;
    }

    public long getLong(String appId, Flags.Flag<Long> flag) {
        return flag.defaultValue;
    }

    public Boolean getBoolean(String key) {
        try {
            ApplicationInfo info = holder.context.getPackageManager()
                    .getApplicationInfo(holder.context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            return metaData != null && metaData.containsKey(key) ? metaData.getBoolean(key) : null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public String getString(String key) {
        return System.getProperty(key);
    }

    public void prepare() {
    }
}
