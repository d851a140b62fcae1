// Stand-in for Play services measurement's event handler proxy (com.google.android.gms.internal
// .measurement.zzci; play-services-measurement is not in the build), as app/dispatch/ServiceTask
// calls it: zze hands on one event (origin, name, parameters, time).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface zzci {
    void zze(String origin, String name, Bundle params, long timestamp) throws RemoteException;
}
