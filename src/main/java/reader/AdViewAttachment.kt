package reader

import analytics.logDebug
import analytics.logEvent
import android.view.View
import util.Dimensions.DimensionUtils

class AdViewAttachment(private val fragment: ReaderFragment) : suspend (View?) -> Unit {
    override suspend fun invoke(adView: View?): Unit = with(fragment) {
        logDebug(this, "AdManager adView = $adView")
        // Space is reserved only when an ad exists; a null ad keeps the old minimum height.
        if (adView != null) binding.adContainer.minimumHeight = DimensionUtils.toPx(300)
        // A view can have only one parent, so an already attached ad is logged, not added.
        when (adView?.parent) {
            null -> {
                val readerBinding = binding
                // Clears the container even for a null ad, so an old ad is removed.
                readerBinding.adContainer.removeAllViews()
                if (adView != null) readerBinding.adContainer.addView(adView)
            }
            else -> {
                logEvent("error_ad_view") { put("parent", "hasParent") }
            }
        }
    }
}
