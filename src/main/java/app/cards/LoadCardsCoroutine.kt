package app.cards

import app.nfc.Card2

/**
 * Passes the list to the state action as given, with no sorting or filtering here.
 */
private suspend fun CardsViewModelImpl.loadCards(cards: List<Card2>) {
    sendAction(CardsLoadedAction(cards))
}
