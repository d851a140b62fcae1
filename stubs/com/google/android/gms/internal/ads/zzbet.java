// Stand-in for a Google Mobile Ads native-ad interface (com.google.android.gms.internal.ads.zzbet,
// not served): NoOpAdManager only receives one.
package com.google.android.gms.internal.ads;

public interface zzbet {
}
