// Stand-in for the measurement service host (Google Play services measurement internals, not
// served under this name): holds the application context. app/dispatch's copy names it
// app.measurement.AppContextHolder; this is the one copy.
package measurement;

import android.content.Context;

public class AppContextHolder {
    public final Context context;

    public AppContextHolder(Context context) {
        this.context = context;
    }
}
