package app.cards

import app.analytics.AnalyticsLogger
import app.cards.history.ListItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun CardsViewModelImpl.deleteTrip(trip: ListItem.DateGroupItem.TripItem) {
    // Repository work, analytics and the action all run on the IO dispatcher.
    withContext(Dispatchers.IO) {
        tripRepository.deleteTrip(trip)

        AnalyticsLogger.logEvent("tripDeletingByUser") {
            put("transport", trip.spbCard.name)
            // A null minusAmount is logged as a cost of 0.
            put("cost", trip.spbCard.minusAmount ?: 0)
        }


        // Sent only after deleteTrip returns; a thrown error skips the analytics event and this
        // action.
        sendAction(TripDeletedAction)
    }
}
