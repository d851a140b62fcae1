/*
 * Makes a card the main one in a fixed order: it selects the card in the shared main-card state,
 * then updates the number dialog with a labelled payment link when one applies. Next it looks the
 * card up in the history repository on the IO dispatcher, and finally logs an analytics event, all
 * within one suspend call.
 */
package app.card.usecase

import analytics.AnalyticsLogger
import android.content.Context
import android.net.Uri
import app.cards.history.HistoryRepository
import app.nfc.Card2
import dialog.NumberDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import payment.PaymentUrlBuilder
import plus.yeti.plantain.R

class SetCardMainUseCase(
    val mainCard: MainCardUseCase,
    private val context: Context,
    private val repository: HistoryRepository,
) {

    suspend fun setMainCard(cardId: String, card: Card2) {
        mainCard.state.select(card.cardId)

        // Only Plantain cards get a payment URL, and every other card type leaves it empty, which
        // sends them to the else branch below.
        val payUrl = when (card) {
            is Card2.PlantainCard -> PaymentUrlBuilder(context).buildUrl(card.cardId)
            else -> ""
        }
        val cardNumber = card.cardId

        // Only a full 26-character card number with a payment link gets a labelled entry
        if (cardNumber.isNotEmpty() && cardNumber.length == 26 && payUrl.isNotEmpty()) {
            val qrName = context.getString(R.string.pay_card_button, cardNumber.formatCardId())
            NumberDialog.update(context, qrName.orEmpty(), Uri.parse(payUrl))
        } else {
            // Otherwise the dialog gets an empty name and no link.
            NumberDialog.update(context, "", null)
        }

        withContext(Dispatchers.IO) {
            repository.getCard(cardId, card.cardId)
        }
        AnalyticsLogger.logEvent("onSetMainCardClicked", null)
    }
}
