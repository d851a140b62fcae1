/*
 * Handles a tap on a map station: if exactly one end of the route is set, the station fills the
 * other end; otherwise the station dialog is requested.
 */
package app.route

class StationSelectHandler constructor(private val fragment: RouteFragment) : (String, String) -> Unit {
    override fun invoke(id: String, stationName: String) {
        fragment.viewModel.let { vm ->
            when {
                vm.startStation == null && vm.finishStation != null -> vm.selectStation(id, 0)
                vm.startStation != null && vm.finishStation == null -> vm.selectStation(id, 1)
                else -> vm.navigator.postValue(RouteItem.StationItem(id, stationName))
            }
        }
    }
}
