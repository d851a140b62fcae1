package app.clicks

import app.cards.CardsContract
import app.cards.history.ListItem

/**
 * The card header's rename button: asks the view model for the rename dialog of the item's card.
 */
internal class RideClickHandler(private val fragment: CardsFragment) : (ListItem.SpbCardItem) -> Unit {
    override fun invoke(p1: ListItem.SpbCardItem) {
        fragment.viewModel.sendAction(CardsContract.CardsEvent.OnRenameCardClicked(p1.spbCard))
    }
}
