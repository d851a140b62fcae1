package app.clicks

import app.cards.CardsContract
import app.cards.history.ListItem

/**
 * The card header's top-up button: asks the view model to open the top-up of the item's card.
 */
internal class RideLongClickHandler(private val fragment: CardsFragment) : (ListItem.SpbCardItem) -> Unit {
    override fun invoke(p1: ListItem.SpbCardItem) {
        fragment.viewModel.sendAction(CardsContract.CardsEvent.OnTopUpClicked(p1.spbCard))
    }
}
