/*
 * Turns a tap on a card list item into an OnCardClicked event that carries that item's card, and
 * sends it to the fragment's view model.
 */
package app.clicks

import app.cards.CardsContract
import app.cards.history.CardListItem

internal class CardClickHandler(private val fragment: CardsFragment) : (CardListItem) -> Unit {
    override fun invoke(p1: CardListItem) {
        fragment.viewModel.sendAction(CardsContract.CardsEvent.OnCardClicked(p1.card))
    }
}
