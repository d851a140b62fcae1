package app.reader.card

import analytics.logEvent
import androidx.lifecycle.viewModelScope
import app.nfc.Card2
import kotlinx.coroutines.launch
import xj.r0_2

internal fun ReadingViewModelImpl.saveCardData(card: Card2, needSave: Boolean) {
    viewModelScope.launch {
        val networkType = networkRepository.selectedNetwork().value

        val idleCard = prepareCard(
            card,
            networkType,
            null,
        )

        if (needSave) {
            // Saving runs in a child job on r0_2.b, so the event below does not wait for the
            // insert.
            launch(r0_2.b) {
                cardSaver.insertRide(idleCard)
            }
        }

        // Sent whether or not the card is saved.
        sendAction(OnCardReady(idleCard))
        logEvent(event = "CardDetected") {
            set(key = "id_length", value = idleCard.cardId.length)
            set(key = "code", value = idleCard.cardType)

            // Extra fields are logged only for daily and preferential cards.
            if (idleCard is Card2.DailyCard) {
                set(key = "day_amount", value = idleCard.amountOfRepeat)
                set(key = "day_minutes", value = idleCard.periodInMinutes)
            } else if (idleCard is Card2.PreferentialCard) {
                set(key = "pref_sw_count", value = idleCard.subwayRideCount)
            }
        }
    }
}
