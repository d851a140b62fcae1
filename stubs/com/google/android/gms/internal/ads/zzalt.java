// Stand-in for Google Mobile Ads' response listener (com.google.android.gms.internal.ads.zzalt in
// play-services-ads-lite, not served), as app/reader/card/CallbackHolder implements it.
package com.google.android.gms.internal.ads;

public interface zzalt {
    void zza(zzaly response);
}
