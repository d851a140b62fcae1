// Stand-in for Yandex Mobile Ads' NativeAdLoadListener (com.yandex.android:mobileads), which the
// registry does not serve: the outcome of one NativeAdLoader request.
package com.yandex.mobile.ads.nativeads

import com.yandex.mobile.ads.common.AdRequestError

interface NativeAdLoadListener {
    fun onAdLoaded(nativeAd: NativeAd)
    fun onAdFailedToLoad(requestError: AdRequestError)
}
