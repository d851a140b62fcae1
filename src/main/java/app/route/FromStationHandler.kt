/*
 * Sets the route start (slot 0) to the station id given at construction.
 */
package app.route

class FromStationHandler constructor(private val fragment: RouteFragment, private val stationId: String) : (String) -> Unit {
    override fun invoke(stationId: String) {
        fragment.viewModel.selectStation(this.stationId, 0)
    }
}
