// Stand-in for a Play services measurement flag accessor (com.google.android.gms.internal
// .measurement.zzov; not in the build): zzc reads the flag, which is on.
package com.google.android.gms.internal.measurement;

public final class zzov {
    private zzov() {
    }

    public static boolean zzc() {
        return true;
    }
}
