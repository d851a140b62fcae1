/*
 * Turns an invocation with a card item into an OnSetMainCardClicked event that carries that item's
 * card, and sends it to the fragment's view model.
 */
package app.clicks

import app.cards.CardsContract
import app.cards.history.ListItem

internal class SetMainCardHandler(private val fragment: CardsFragment) : (ListItem.SpbCardItem) -> Unit {
    override fun invoke(p1: ListItem.SpbCardItem) {
        fragment.viewModel.sendAction(
            CardsContract.CardsEvent.OnSetMainCardClicked(
                p1.spbCard
            )
        )
    }
}
