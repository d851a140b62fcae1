// Stand-in for Google Mobile Ads' custom-tabs package lookup (com.google.android.gms.internal.ads
// .zzgzh, not served): the package of a browser that supports custom tabs, or null.
package com.google.android.gms.internal.ads;

import android.content.Context;

import androidx.browser.customtabs.CustomTabsClient;

public final class zzgzh {
    private zzgzh() {
    }

    public static String zza(Context context) {
        return CustomTabsClient.getPackageName(context, null);
    }
}
