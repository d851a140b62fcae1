/*
 * Deletes a trip on the IO dispatcher, logs the deletion to analytics, then sends
 * TripDeletedAction.
 */
package app.cards

import analytics.AnalyticsLogger
import app.cards.history.ListItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CardsViewModelImpl.deleteTrip(trip: ListItem.DateGroupItem.TripItem) {
    withContext(Dispatchers.IO) {
        tripRepository.delete(trip)

        AnalyticsLogger.logEvent("tripDeletingByUser") {
            put("transport", trip.spbCard.transport.name)
            // A null rideCost is logged as a cost of 0.
            put("cost", trip.spbCard.rideCost ?: 0)
        }


        // This runs only after delete returns. If delete throws, neither the analytics event nor
        // this action is sent.
        sendAction(TripDeletedAction)
    }
}
