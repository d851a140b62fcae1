/*
 * Forwards each impression a native ad reports to the app's analytics, first decoding the SDK's
 * raw JSON into YandexImpression; click and navigation events are ignored.
 */
package advertising

import app.analytics.AnalyticsHolder
import app.analytics.JsonHolder
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.nativeads.NativeAdEventListener
import kotlinx.serialization.decodeFromString
import analytics.AnalyticsLogger
import plus.yeti.plantain.utils.analytics.YandexImpression

/**
 * Слушатель событий объявления; передаёт данные показов в аналитику.
 */
class ImpressionTracker : NativeAdEventListener {

    override fun onImpression(impressionData: ImpressionData?) {
        try {
            val json = JsonHolder.json
            val impressionString = impressionData?.rawData ?: ""
            // A null ImpressionData becomes an empty string, which cannot decode; that failure,
            // like malformed JSON, lands in the catch below, so nothing is tracked and the
            // callback does not throw.
            val impressionModel = json.decodeFromString<YandexImpression>(impressionString)
            AnalyticsLogger.log(this, "Impression: $impressionModel")
            AnalyticsHolder.analytics.trackImpression(impressionModel)
        } catch(exception: Exception) {
            exception.printStackTrace()
        }
    }

    override fun onAdClicked() {
        // NOP
    }

    override fun onLeftApplication() {
        // NOP
    }

    override fun onReturnedToApplication() {
        // NOP
    }

}
