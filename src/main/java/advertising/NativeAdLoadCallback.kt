/*
 * Bridges one Yandex native ad request to a suspended coroutine: either load callback logs the ad
 * unit id as an "advert" analytics event and resumes the continuation that loadSteps waits on.
 */
package advertising

import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import analytics.AnalyticsLogger

/**
 * Коллбэк для загрузки объявлений через корутину.
 */
class NativeAdLoadCallback(
    val adUnitId: String,
    val continuation: CancellableContinuation<NativeAd?>
) : NativeAdLoadListener {

    override fun onAdFailedToLoad(requestError: AdRequestError) {
        AnalyticsLogger.log(this, "AdManager failed $adUnitId $requestError")
        AnalyticsLogger.logEvent("advert") {
            put("ad_unit_failed", adUnitId)
        }
        // Resuming with null lets loadSteps drop this unit and go on to the next id.
        continuation.resume(null)
    }

    override fun onAdLoaded(nativeAd: NativeAd) {
        AnalyticsLogger.log(this, "AdManager success $adUnitId")
        AnalyticsLogger.logEvent("advert") {
            put("ad_unit", adUnitId)
        }
        // The continuation may be resumed only once, so each request must end in exactly one of
        // these two callbacks.
        continuation.resume(nativeAd)
    }

}
