// Stand-in for Google Mobile Ads' debug-logging switch (com.google.android.gms.internal.ads
// .zzbzz, not served): zzj sets whether ad debug logging is on, zzi turns it back off.
package com.google.android.gms.internal.ads;

public final class zzbzz {
    private static volatile boolean debugLogging;

    private zzbzz() {
    }

    public static void zzj(boolean enabled) {
        debugLogging = enabled;
    }

    public static void zzi() {
        debugLogging = false;
    }
}
