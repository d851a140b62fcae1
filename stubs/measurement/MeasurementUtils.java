// Stand-in for Play services measurement's utilities (internals, not served under this name):
// builds events, answers a bundle receiver with a long, and gives the services version.
package measurement;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.zzcf;
import com.google.android.gms.measurement.internal.zzau;

public class MeasurementUtils extends Component {
    public MeasurementUtils(AppContextHolder holder) {
        super(holder);
    }

    /** No event for a missing name; a blank one with checkName set is rejected. */
    public zzau createEvent(String appId, String name, Bundle params, String origin, long timestamp, boolean checkName) {
        if (name == null) {
            return null;
        }
        if (checkName && TextUtils.isEmpty(name.trim())) {
            throw new IllegalArgumentException("Invalid event name");
        }
        return new zzau(name, params == null ? new Bundle() : new Bundle(params), origin, timestamp);
    }

    public void sendLong(zzcf receiver, long value) {
        Bundle bundle = new Bundle();
        bundle.putLong("r", value);
        try {
            receiver.zze(bundle);
        } catch (RemoteException e) {
            holder.getLog().warning.logWithArg("Error returning long value to wrapper", e);
        }
    }

    public long getGmsVersion() {
        return 0L;
    }
}
