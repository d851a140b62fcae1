/*
 * Listens for native ad events and acts only on impressions. It decodes the raw impression JSON
 * into a YandexImpression, logs it and passes it to analytics tracking. The click and leave or
 * return callbacks do nothing.
 */
package app.clicks

import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.nativeads.NativeAdEventListener
import analytics.AnalyticsLogger
import app.analytics.AnalyticsHolder
import app.analytics.JsonHolder
import kotlinx.serialization.decodeFromString
import plus.yeti.plantain.utils.analytics.YandexImpression

class YandexImpressionListener : NativeAdEventListener {
    override fun onAdClicked() {
    }

    override fun onImpression(impressionData: ImpressionData?) {
        try {
            val json = JsonHolder.json
            // A null impression or null raw data is turned into an empty string instead of being
            // passed on as null.
            val string = impressionData?.rawData.orEmpty()
            val impression: YandexImpression = json.decodeFromString(string)
            AnalyticsLogger.log(this, "Impression: $impression")
            AnalyticsHolder.analytics.trackImpression(impression)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onLeftApplication() {
    }

    override fun onReturnedToApplication() {
    }
}
