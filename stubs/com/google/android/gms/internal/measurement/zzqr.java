// Stand-in for a Play services measurement flag accessor (com.google.android.gms.internal
// .measurement.zzqr; not in the build): zzc reads the flag, which is on.
package com.google.android.gms.internal.measurement;

public final class zzqr {
    private zzqr() {
    }

    public static boolean zzc() {
        return true;
    }
}
