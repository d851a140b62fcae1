package reader

import analytics.logEvent
import tours.Tour

class TourClickHandler(private val fragment: ReaderFragment) : (Tour) -> Unit {
    override fun invoke(tour: Tour): Unit = with(fragment) {
        navigator.openTour(tour.id)
        // Navigation comes before logging.
        logEvent("tours", ReaderDetailsLogger)
    }
}
