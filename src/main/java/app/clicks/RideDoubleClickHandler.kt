package app.clicks

import app.cards.CardsContract
import app.cards.history.ListItem

/**
 * The card header's delete button: asks the view model to confirm deleting the item's card.
 */
internal class RideDoubleClickHandler(private val fragment: CardsFragment) : (ListItem.SpbCardItem) -> Unit {
    override fun invoke(p1: ListItem.SpbCardItem) {
        fragment.viewModel.sendAction(CardsContract.CardsEvent.OnDeleteCardClicked(p1.spbCard))
    }
}
