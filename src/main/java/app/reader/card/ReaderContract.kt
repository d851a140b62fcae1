/*
 * Defines the reader screen's contract. State is either empty or a detected card together with its
 * list. Events are user actions sent into the view model. Effects are one-off signals, such as the
 * new-card dialog, the card-type choice, a copied-number notice or opening payment.
 */
package app.reader.card

import app.nfc.Card2
import core.viewmodel.SignalViewModel

sealed class ReaderContract : SignalViewModel<ReaderContract.State, ReaderContract.Event, ReaderContract.Effect>() {

    sealed interface State {
        object EmptyState : State

        data class DetectedCard(
            val spbCard: Card2,
            val detectedList: List<Card2>,
        ) : State
    }

    sealed interface Event {
        data class OnTopUpClicked(val spbCard: Card2) : Event
        data class OnWrongDetectionClicked(val spbCard: Card2) : Event
        data class OnCardNumberClicked(val spbCard: Card2) : Event
        data class OnChangedCardTypeClicked(val spbCard: Card2, val needSave: Boolean) : Event
    }

    sealed interface Effect {
        object NoEffect : Effect
        data class ShowNewCardDialog(val detectedList: List<Card2>) : Effect
        data class ShowCardTypeVariant(val detectedList: List<Card2>) : Effect
        data class ShowCardNumberCopied(val cardId: String) : Effect
        data class OpenPayment(val cardId: String) : Effect
    }
}
