/*
 * Turns a tapped list item into an OnItemClicked event sent to the fragment's view model.
 */
package app.clicks

import app.cards.history.ListItem
import app.cards.CardsContract

class CardSelectHandler(private val owner: CardsFragment) : (ListItem) -> Unit {
    override fun invoke(card: ListItem) {
        owner.viewModel.sendAction(CardsContract.CardsEvent.OnItemClicked(card))
    }
}
