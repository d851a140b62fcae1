/*
 * Sets the route finish (slot 1) to the station id given at construction.
 */
package app.route

class ToStationHandler constructor(private val fragment: RouteFragment, private val stationId: String) : (String) -> Unit {
    override fun invoke(stationId: String) {
        fragment.viewModel.selectStation(this.stationId, 1)
    }
}
