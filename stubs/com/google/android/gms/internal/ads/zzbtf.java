// Stand-in for Google Mobile Ads' crash reporter (com.google.android.gms.internal.ads.zzbtf, not
// served): zza gives the reporter for a context, zzf reports an exception with where it happened
// (to the Android log here).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public final class zzbtf {
    private static zzbtf instance;

    private zzbtf() {
    }

    public static synchronized zzbtf zza(Context context) {
        if (instance == null) {
            instance = new zzbtf();
        }
        return instance;
    }

    public void zzf(Throwable error, String where) {
        Log.e("Ads", where, error);
    }
}
