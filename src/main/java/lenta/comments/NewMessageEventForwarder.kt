/*
 * Adapts a station picked in the search sheet into an OnStationAdded action sent to the fragment's
 * view model.
 */
package lenta.comments

import app.lenta.domain.NewMessageViewModel
import station.StationItem

internal class NewMessageEventForwarder(
    private val fragment: NewMessageFragment
) : (StationItem) -> Unit {
    override fun invoke(item: StationItem) {
        fragment.viewModel.sendAction(NewMessageViewModel.Action.OnStationAdded(item.station))
    }
}
