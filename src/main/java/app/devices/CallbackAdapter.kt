package app.devices

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.route.ResetLoadingAction
import app.route.RouteAdapter
import app.route.RouteFragment
import app.route.RouteVariantAdapter
import app.route.viewmodel.WayViewModel
import kotlinx.coroutines.launch
import mappers.RouteVariantWrapper
import mappers.StationWrapper
import no.showStationsOnMap
import statistic.StatisticViewModel

/**
 * The route screen's LiveData observers, one class told apart by id as R8 left them: 0 puts the
 * route variants into the variant list, 1 shows the rows of the variant picked, 2 puts the rows
 * into the route list and marks them on the map; 3 republishes the statistics screen's chart when
 * one of its series is toggled.
 */
class CallbackAdapter(private val target: Any, private val id: Int) : Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (id) {
            0 -> {
                val fragment = target as RouteFragment
                (fragment.requireBinding.stationList.adapter as RouteVariantAdapter)
                    .submitList(value as List<RouteVariantWrapper>)
            }
            1 -> {
                val viewModel = target as WayViewModel
                viewModel.routeOptions.value?.getOrNull(value as Int)?.let {
                    viewModel.stationSlots.value = it.stationWrapper
                }
            }
            3 -> (target as StatisticViewModel).publishRanges()
            2 -> {
                val fragment = target as RouteFragment
                val rows = value as List<StationWrapper>
                (fragment.requireBinding.routeList.adapter as RouteAdapter).submit(rows)
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    showStationsOnMap(fragment.requireMapOverlay, rows, ResetLoadingAction(fragment))
                }
            }
        }
    }
}
