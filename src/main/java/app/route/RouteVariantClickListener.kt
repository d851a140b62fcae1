/*
 * Handles a tap on a route variant row. It makes that row the only selected variant, refreshes the
 * old and new rows, publishes the index to the view model, and logs the choice.
 */
package app.route

import android.view.View
import analytics.AnalyticsLogger
import app.route.viewmodel.VariantSelectedLogger

class RouteVariantClickListener constructor(
        private val fragment: RouteFragment,
        private val adapter: RouteVariantAdapter,
        private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        val routeAdapter = fragment.requireBinding.routeList.adapter as RouteAdapter
        // Taps are dropped while the route list is animating.
        if (routeAdapter.animating)
            return
        adapter.model.variants.let { variants ->
            val index = variants.indexOfFirst { it.isSelected }
            // Tapping the already selected row changes nothing. When nothing was selected (index
            // -1), only the new row is marked and refreshed.
            if (index == position)
                return@let
            if (index >= 0)
                variants[index].isSelected = false
            variants[position].isSelected = true
            if (index >= 0)
                adapter.notifyItemChanged(index)
            adapter.notifyItemChanged(position)
            fragment.viewModel.variantIndex.value = position
            AnalyticsLogger.logEvent("route", VariantSelectedLogger(position))
        }
    }
}
