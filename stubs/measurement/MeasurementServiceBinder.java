// Stand-in for the measurement service connection (Play services measurement internals, not
// served under this name): the bound service, the host it belongs to (host and holder are the
// same AppContextHolder, as app/ads and app/dispatch name it), what happens when the service goes
// away, and what is sent to it once connected (nothing is stored or queued here, so sendData and
// flushQueue have nothing to send).
package measurement;

import android.content.ComponentName;

import com.google.android.gms.measurement.internal.zzq;

public class MeasurementServiceBinder extends Component {
    public OutputConfig service;
    public final Object host;
    public ComponentName lastDisconnected;
    public int updates;
    public int timerResets;

    public MeasurementServiceBinder(AppContextHolder host) {
        super(host);
        this.host = host;
    }

    public void update() {
        updates++;
    }

    public boolean isConnected() {
        return service != null;
    }

    public void resetTimer() {
        timerResets++;
    }

    /**
     * Sends data (null: the local store's records) to the service with the launch info. The local
     * store keeps nothing here, so there is nothing to send.
     */
    public void sendData(OutputConfig service, Object data, zzq launchInfo) {
    }

    public void flushQueue() {
    }

    public static void onServiceDisconnected(MeasurementServiceBinder binder, ComponentName name) {
        binder.service = null;
        binder.lastDisconnected = name;
        binder.update();
    }
}
