/*
 * Hands loaded cards to the view model by sending CardsLoadedAction.
 */
package app.cards

import plus.yeti.plantain.db.model.entity.Card

internal suspend fun CardsViewModelImpl.loadCards(cards: List<Card>) {
    sendAction(CardsLoadedAction(cards))
}
