// Stand-in for a Google Mobile Ads internal type (com.google.android.gms.internal.ads.zzbek in
// play-services-ads-lite, not served): app/ads only names it in binder signatures.
package com.google.android.gms.internal.ads;

public interface zzbek {
}
