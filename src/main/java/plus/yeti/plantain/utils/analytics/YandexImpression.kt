/*
 * A serializable record of an impression's currency and two revenue amounts, each possibly null.
 */
package plus.yeti.plantain.utils.analytics

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class YandexImpression(val currency: String?, val revenueUSD: Double?, val revenue: Double?)
