// Stand-in for the measurement service host (Google Play services measurement internals, not
// served under this name): the service context (k9.d3_2) with the application context, clock,
// log, worker scheduler and config, and the parts it owns. app/dispatch's copy named the package
// app.measurement (its imports now point here). The two copies read some parts under two
// names (getLog and zzaA, prefs and getPrefs, utils and getUtils, appInfo and getAppInfo); each
// pair gives the same part.
package measurement;

import android.content.Context;

import k9.a4_2;
import k9.b3_2;
import k9.d3_2;

public class AppContextHolder implements d3_2 {
    public final Context context;
    public final a9.c_2 clock = new a9.c_2();
    public final MeasurementConfig config;
    private final MeasurementLog log = new MeasurementLog();
    private final WorkerScheduler scheduler = new WorkerScheduler();
    private final f4.f_2 extra = new f4.f_2();
    private final StoredPrefs prefs;
    private final MeasurementUtils utils;
    private final AppInfo appInfo;
    private final PropertyWriter propertyWriter;
    private final CallbackHolder sessionSource;
    private final LocalStore localStore;
    private final CacheConfig cacheConfig;

    public AppContextHolder(Context context) {
        this.context = context;
        this.config = new MeasurementConfig(this);
        this.prefs = new StoredPrefs(this);
        this.utils = new MeasurementUtils(this);
        this.appInfo = new AppInfo(this);
        this.propertyWriter = new PropertyWriter(this);
        this.sessionSource = new CallbackHolder(this);
        this.localStore = new LocalStore(this);
        this.cacheConfig = new CacheConfig(this);
    }

    /** Throws when a part is missing, as the service does before using one. */
    public static void ensureInitialized(Component part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** Measurement runs unless the manifest turns it off (firebase_analytics_collection_enabled). */
    public boolean isEnabled() {
        Boolean enabled = config.getBoolean("firebase_analytics_collection_enabled");
        return enabled == null || enabled;
    }

    @Override
    public Context zzaw() {
        return context;
    }

    @Override
    public a9.c_2 zzax() {
        return clock;
    }

    @Override
    public MeasurementLog zzaA() {
        return log;
    }

    public MeasurementLog getLog() {
        return log;
    }

    @Override
    public WorkerScheduler zzaB() {
        return scheduler;
    }

    @Override
    public f4.f_2 a() {
        return extra;
    }

    public StoredPrefs prefs() {
        return prefs;
    }

    public StoredPrefs getPrefs() {
        return prefs;
    }

    public MeasurementUtils utils() {
        return utils;
    }

    public MeasurementUtils getUtils() {
        return utils;
    }

    public AppInfo appInfo() {
        return appInfo;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public PropertyWriter propertyWriter() {
        return propertyWriter;
    }

    public CallbackHolder sessionSource() {
        return sessionSource;
    }

    public LocalStore localStore() {
        return localStore;
    }

    public CacheConfig getCacheConfig() {
        return cacheConfig;
    }
}
