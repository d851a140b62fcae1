/*
 * Passes the station picked in search to selectStation for the slot that opened the search.
 */
package app.route

import station.StationItem

class SearchResultHandler constructor(private val fragment: RouteFragment, private val position: Int) : (StationItem) -> Unit {
    override fun invoke(item: StationItem) {
        fragment.viewModel.selectStation(item.station.id, position)
    }
}
