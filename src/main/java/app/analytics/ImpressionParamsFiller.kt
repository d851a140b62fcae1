/*
 * Writes the Yandex platform tag, both revenue values (0.0 when null) and a banner-size label into
 * the map it receives; ImpressionTracker hands an instance to AnalyticsLogger.logEvent as the
 * parameter filler.
 */
package app.analytics

import android.support.v4.media.AppHelpers
import plus.yeti.plantain.utils.analytics.YandexImpression

class ImpressionParamsFiller(private val impression: YandexImpression) : (HashMap<String, Any>) -> Unit {
    override fun invoke(p1: HashMap<String, Any>) {
        val addParams = p1

        addParams["ad_platform"] = "yandex"
        addParams["value"] = impression.revenueUSD ?: 0.0
        addParams["price"] = impression.revenue ?: 0.0
        addParams["banner_size_loaded"] = if (AppHelpers.isFeatureEnabled(5)) {
            "flexibleSize"
        } else {
            "stickySize"
        }
    }
}
