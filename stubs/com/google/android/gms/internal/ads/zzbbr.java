// Stand-in for Google Mobile Ads' flag table (com.google.android.gms.internal.ads.zzbbr, not
// served): the multi-window flags app/dispatch's MultiWindowChecker reads.
package com.google.android.gms.internal.ads;

public final class zzbbr {
    private zzbbr() {
    }

    public static final zzbbj<Boolean> zzeG = new zzbbj<>("gads:multi_window_check:enabled", true);
    public static final zzbbj<Boolean> zzeI = new zzbbj<>("gads:multi_window_check:use_system", true);
    public static final zzbbj<Integer> zzeE = new zzbbj<>("gads:multi_window_check:tolerance_dp", 10);
}
