// Stand-in for the Play services measurement service interface (internals, not served under this
// name) as app/dispatch names it: the bound service the app launch is sent to.
package measurement;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzq;

public interface OutputConfig extends IInterface {
    void onAppLaunch(zzq launchInfo) throws RemoteException;
}
