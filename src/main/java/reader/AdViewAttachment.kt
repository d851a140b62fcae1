/*
 * Puts an ad view into the reader's ad container after setting the container's minimum height from
 * 300 via toPx. A view that already has a parent is only logged as an error event and is not
 * attached.
 */
package reader

import analytics.AnalyticsLogger
import android.view.View
import app.util2.DimensionUtils

class AdViewAttachment(private val fragment: ReaderFragment) : suspend (View?) -> Unit {
    override suspend fun invoke(adView: View?): Unit = with(fragment) {
        AnalyticsLogger.log(this, "AdManager adView = $adView")
        if (adView != null) requireBinding().adContainer.minimumHeight = with(DimensionUtils) { 300.toPx() }
        // A null adView also takes the null branch, which clears the container and leaves it
        // empty.
        when (adView?.parent) {
            null -> {
                val readerBinding = requireBinding()
                readerBinding.adContainer.removeAllViews()
                if (adView != null) readerBinding.adContainer.addView(adView)
            }
            else -> {
                AnalyticsLogger.logEvent("error_ad_view") { put("parent", "hasParent") }
            }
        }
    }
}
