/*
 * Turns a page change in the station slot list into a search request: the first slot opens the
 * start search, the last slot opens the finish search, and middle slots do nothing. Nothing
 * happens while routes are pending or loading.
 */
package app.route

import mappers.StationWrapper

class PageChangeListener constructor(private val fragment: RouteFragment): (Int, StationWrapper) -> Unit {
    override fun invoke(position: Int, station: StationWrapper) {
        fragment.viewModel.let { vm ->
            if (vm.routesPending || vm.loadingState.value == true) return
            when (position) {
                0 -> vm.navigator.postValue(RouteItem.PositionItem(0))
                else -> vm.stationSlots.value?.let {
                    if (position + 1 == it.size)
                        vm.navigator.postValue(RouteItem.PositionItem(1))
                }
            }
        }
    }
}
