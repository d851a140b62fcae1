// Stand-in for Google Mobile Ads' custom-tab launch callback (com.google.android.gms.internal.ads
// .zzbcq, not served): runs the launch once the tab session is ready.
package com.google.android.gms.internal.ads;

public interface zzbcq {
    void zza();
}
