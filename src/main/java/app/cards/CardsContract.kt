/*
 * Declares the event, effect and state types a cards view model exchanges through SignalViewModel.
 * Concrete subclasses turn incoming UI events into state changes and one-off effects.
 */
package app.cards

import app.cards.history.CardListItem
import app.cards.history.ListItem
import app.nfc.Card2
import core.viewmodel.SignalViewModel
import plus.yeti.plantain.db.model.entity.Card

abstract class CardsContract : SignalViewModel<CardsContract.CardsState,CardsContract.CardsEvent,CardsContract.CardsEffect>(){
    sealed interface CardsEvent{
        data class OnCardClicked(val card: Card): CardsEvent
        data class OnSetMainCardClicked(val card: Card2) : CardsEvent
        data class OnRenameCardClicked(val card: Card2) : CardsEvent
        data class OnDeleteCardClicked(val card: Card2) : CardsEvent
        data class OnTopUpClicked(val card: Card2) : CardsEvent

        data class OnItemClicked(val item: ListItem): CardsEvent
        /**
         * newCardName may be null, so any handler of this event must accept a missing name.
         */
        data class OnCardNameSavedClicked(val cardId: String, val newCardName: String?): CardsEvent
        data class OnDeleteCardConfirmed(val cardId: String): CardsEvent

        object NoDataEvent : CardsEvent

        data class OnNewCardSaveClicked(val cardId: String) : CardsEvent
        data class OnDeleteTripClicked(val trip: ListItem.DateGroupItem.TripItem) : CardsEvent


    }

    /**
     * Effects are one-off UI commands such as opening a dialog, starting a top-up, closing or
     * refreshing. They are kept apart from the persistent state.
     */
    sealed interface CardsEffect{
        data class OpenDeleteCardConfirmationDialog(val cardId: String):CardsEffect
        data class OpenRenameCardDialog(val cardId: String, val currentName: String?) : CardsEffect
        data class OpenTopUpCard(val cardId: String) : CardsEffect
        object OpenAddCardDialog : CardsEffect

        object Close:CardsEffect
        object Refresh:CardsEffect
    }



    sealed interface CardsState{
        /**
         * Every state, including Loading, carries the user id, so callers can read uid without
         * checking which state is current.
         */
        val uid: String
        data class Loading(override val uid: String) : CardsState
        data class Cards(
            override val uid: String,
            val cards: List<CardListItem>,
            val rides: List<ListItem>,
        ) : CardsState

    }

}
