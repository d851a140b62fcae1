// Stand-in for the measurement service connection (Play services measurement internals, not
// served under this name): the bound service, the host it belongs to, and what happens when the
// service goes away.
package measurement;

import android.content.ComponentName;
import android.os.IInterface;

public class MeasurementServiceBinder {
    public IInterface service;
    public Object host;
    public ComponentName lastDisconnected;
    public int updates;

    public MeasurementServiceBinder(Object host) {
        this.host = host;
    }

    public void update() {
        updates++;
    }

    public static void onServiceDisconnected(MeasurementServiceBinder binder, ComponentName name) {
        binder.service = null;
        binder.lastDisconnected = name;
        binder.update();
    }
}
