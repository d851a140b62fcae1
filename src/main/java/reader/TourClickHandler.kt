/*
 * Opens the tapped tour's model through the navigator, then logs a tours event whose parameters
 * ReaderDetailsLogger fills in.
 */
package reader

import analytics.AnalyticsLogger.logEvent
import app.tours.TourItem

class TourClickHandler(private val fragment: ReaderFragment) : (TourItem) -> Unit {
    override fun invoke(tour: TourItem): Unit = with(fragment) {
        navigator.openTour(tour.tourModel)
        logEvent("tours", ReaderDetailsLogger)
    }
}
