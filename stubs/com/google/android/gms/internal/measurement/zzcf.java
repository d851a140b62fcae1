// Stand-in for Play services measurement's bundle receiver (com.google.android.gms.internal
// .measurement.zzcf; play-services-measurement is not in the build): what a result is answered to.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface zzcf {
    void zze(Bundle result) throws RemoteException;
}
