// Stand-in for the measurement service host (Google Play services measurement internals, not
// served under this name): holds the application context and its log (zzaA).
// app/dispatch's copy names it app.measurement.AppContextHolder, app/dispatch/ServiceTask
// measurement.MeasurementRuntime; this is the one copy.
package measurement;

import android.content.Context;

public class AppContextHolder {
    public final Context context;
    private final MeasurementLog log = new MeasurementLog();

    public AppContextHolder(Context context) {
        this.context = context;
    }

    public MeasurementLog zzaA() {
        return log;
    }
}
