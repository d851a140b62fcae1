/*
 * Handles the result of a native ad load for one list item. On success it logs the load, records
 * an analytics event with the item id, attaches the given event listener to the ad and shows the
 * ad in the banner view. On failure it only records a fail event with the same id.
 */
package app.clicks

import analytics.AnalyticsLogger
import app.cards.history.ListItem
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdEventListener
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener
import com.yandex.mobile.ads.nativeads.template.NativeBannerView

class NativeAdBinder(private val listener: NativeAdEventListener, private val adView: NativeBannerView, private val model: ListItem.UniqueItem) : NativeAdLoadListener {
    override fun onAdLoaded(nativeAd: NativeAd) {
        AnalyticsLogger.log(this, "advert success")
        AnalyticsLogger.logEvent("advert") {
            put("nativeAd", "success ${model.id}")
        }
        nativeAd.setNativeAdEventListener(listener)
        adView.setAd(nativeAd)
    }

    override fun onAdFailedToLoad(adRequestError: AdRequestError) {
        AnalyticsLogger.logEvent("advert") {
            put("nativeAd", "fail ${model.id}")
        }
    }
}
