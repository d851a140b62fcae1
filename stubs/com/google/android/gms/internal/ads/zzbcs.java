// Stand-in for Google Mobile Ads' custom-tabs connection (com.google.android.gms.internal.ads
// .zzbcs, not served): the tab session it holds, and the activity a tab was opened from.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import androidx.browser.customtabs.CustomTabsSession;

public class zzbcs {
    public CustomTabsSession session;
    public Activity activity;

    public CustomTabsSession zza() {
        return session;
    }

    public void zzf(Activity activity) {
        this.activity = activity;
    }
}
