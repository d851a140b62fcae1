// Stand-in for Yandex Mobile Ads' NativeAdLoader (com.yandex.android:mobileads), which the registry
// does not serve. The stand-in ad service answers on the main thread, as the SDK does: a request
// for a unit loads an ad for that unit (StandInNativeAd); a request with a blank unit id fails.
package com.yandex.mobile.ads.nativeads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.yandex.mobile.ads.common.AdRequestError

class NativeAdLoader(context: Context) {

    private val handler = Handler(Looper.getMainLooper())
    private var listener: NativeAdLoadListener? = null

    fun setNativeAdLoadListener(listener: NativeAdLoadListener?) {
        this.listener = listener
    }

    fun loadAd(configuration: NativeAdRequestConfiguration) {
        val adUnitId = configuration.adUnitId
        handler.post {
            val listener = listener ?: return@post
            if (adUnitId.isBlank()) {
                listener.onAdFailedToLoad(AdRequestError(AdRequestError.INVALID_REQUEST, "Ad unit id is blank"))
            } else {
                listener.onAdLoaded(StandInNativeAd(adUnitId))
            }
        }
    }
}
