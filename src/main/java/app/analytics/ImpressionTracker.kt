/*
 * Reports each Yandex ad impression to two sinks: Firebase Analytics, as an ad_impression event
 * with a Bundle of platform, format, source, revenue and currency, and AnalyticsLogger, whose
 * parameters ImpressionParamsFiller fills. The Context comes from Koin injection, and the
 * FirebaseAnalytics instance is built from it only on first use.
 */
package app.analytics

import android.content.Context
import androidx.core.os.bundleOf
import analytics.AnalyticsLogger
import android.support.v4.media.AppHelpers
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import plus.yeti.plantain.utils.analytics.YandexImpression

class ImpressionTracker : KoinComponent {
    private val context: Context by inject()
    private val analytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(context)
    }

    fun trackImpression(impressionData: YandexImpression) {
        val adType = AdType.NATIVE
        val type: String = when (adType) {
            AdType.BANNER -> if (AppHelpers.isFeatureEnabled(5)) {
                "flexibleSize"
            } else {
                "stickySize"
            }
            AdType.NATIVE -> "native"
        }

        // Firebase receives revenueUSD and revenue as they are, possibly null, while the logger
        // path substitutes 0.0.
        val params = bundleOf(
            Pair("ad_platform", "yandex"),
            Pair("ad_format", type),
            Pair("ad_source", "yandex"),
            Pair("value", impressionData.revenueUSD),
            Pair("currency", "USD"),
            Pair("price", impressionData.revenue)
        )
        analytics.logEvent("ad_impression", params)

        AnalyticsLogger.logEvent("ad_impression", ImpressionParamsFiller(impressionData))
    }
}
