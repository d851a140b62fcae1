// Stand-in for Google Mobile Ads' public AdLoadCallback (not served): told when an ad loaded or
// failed to.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
