/*
 * Prepares a card for the current user without a saved name, inserts it as a ride when needSave is
 * true, then sends OnCardReady and logs details of the card.
 */
package app.reader.card

import analytics.AnalyticsLogger
import androidx.lifecycle.viewModelScope
import app.nfc.Card2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun HomeViewModelImpl.saveCardData(card: Card2, needSave: Boolean) {
    viewModelScope.launch {
        val networkType = activeUserStore.dataStore.value

        val idleCard = prepareCard(
            card,
            networkType,
            null,
        )

        if (needSave) {
            // Saving runs in a child job on Dispatchers.Default, so the event below does not wait
            // for the insert.
            launch(Dispatchers.Default) {
                rideRepository.insertRide(idleCard)
            }
        }

        sendAction(OnCardReady(idleCard))
        AnalyticsLogger.logEvent("CardDetected") {
            // Logs only the length of the id, never the id itself.
            put("id_length", idleCard.cardId.length)
            put("code", idleCard.cardType)

            // Daily cards add repeat and minute counts, and preferential cards add a subway ride
            // count. Other types log only the id length and the code.
            if (idleCard is Card2.DailyCard) {
                put("day_amount", idleCard.amountOfRepeat)
                put("day_minutes", idleCard.periodInMinutes)
            } else if (idleCard is Card2.PreferentialCard) {
                put("pref_sw_count", idleCard.subwayRideCount)
            }
        }
    }
}
