// Stand-in for Google Mobile Ads' logger (com.google.android.gms.internal.ads.zzcaa, not
// served): writes to the Android log under the tag "Ads".
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzcaa {
    private static final String TAG = "Ads";

    private zzcaa() {
    }

    public static void zze(String message) {
        Log.d(TAG, message);
    }

    public static void zzh(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void zzj(String message) {
        Log.i(TAG, message);
    }

    public static void zzk(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void zzl(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
