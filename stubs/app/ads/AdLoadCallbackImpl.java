// Stand-in for Google Mobile Ads' IAdLoadCallback implementation (not served): forwards the load
// result for the ad it holds to the public AdLoadCallback.
package app.ads;

import com.google.android.gms.ads.internal.client.zze;

public final class AdLoadCallbackImpl extends AdLoadCallbackStub {
    public final com.google.android.gms.ads.AdLoadCallback callback;
    public final Object ad;

    public AdLoadCallbackImpl(com.google.android.gms.ads.AdLoadCallback callback, Object ad) {
        this.callback = callback;
        this.ad = ad;
    }

    @Override
    public final void zzb(zze error) {
        if (callback != null) {
            callback.onAdFailedToLoad(error.w());
        }
    }

    @Override
    public final void zzc() {
        if (callback != null && ad != null) {
            callback.onAdLoaded(ad);
        }
    }
}
