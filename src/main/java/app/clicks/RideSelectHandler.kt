/*
 * Forwards a selected trip item to the fragment's view model as an OnDeleteTripClicked event.
 */
package app.clicks

import app.cards.history.ListItem
import app.cards.CardsContract

class RideSelectHandler(private val owner: CardsFragment) : (ListItem.DateGroupItem.TripItem) -> Unit {
    override fun invoke(ride: ListItem.DateGroupItem.TripItem) {
        owner.viewModel.sendAction(CardsContract.CardsEvent.OnDeleteTripClicked(ride))
    }
}
