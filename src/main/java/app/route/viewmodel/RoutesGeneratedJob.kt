/*
 * Turns freshly generated routes into selectable variants for the view model. It keeps at most
 * three routes and checks whether variants can be built: not when the best route has an item of
 * display type NONE, and not when start equals finish. Otherwise it builds one RouteVariantWrapper
 * per route off the main thread, holding a caption, time strings, a transfer count and lane codes.
 * It then publishes the variants and routes, resets the selection to the first variant and logs
 * analytics events.
 */
package app.route.viewmodel

import analytics.AnalyticsLogger
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mappers.RouteInfoWrapper
import mappers.RouteItemType
import mappers.RouteVariantWrapper
import plus.yeti.plantain.R
import util.formatMinutes
import kotlin.math.max

internal suspend fun WayViewModel.routesGenerated(routes: List<RouteInfoWrapper>) {
    // Only the first three routes are offered as variants
    val shownRoutes = routes.take(3)
    val best = shownRoutes.getOrNull(0)
    // A NONE-typed item anywhere in the best route suppresses variants for all routes.
    val variants = if (best?.stationWrapper?.any { it.displayType == RouteItemType.NONE } == true) {
        emptyList()
    } else {
        when (startStation) {
            finishStation -> emptyList()
            else -> {
                withContext(Dispatchers.Default) {
                    val app = getRouteVariantWrapper.holder
                    val context = app.context
                    val res = app.res

                    // minByOrNull keeps the first of equal values, so on ties the earliest route
                    // is fast or lazy; crazy is the longest route by fullTime.
                    val fast = shownRoutes.minByOrNull { i -> i.fullTime }
                    val lazy = shownRoutes.minByOrNull { i -> i.walkingTime }
                    val crazy = shownRoutes.maxByOrNull { i -> i.fullTime }

                    shownRoutes.mapIndexed { index, route ->
                        val laneCode = route.stationWrapper
                            .mapNotNull { p -> p.laneNumber }
                            .distinct()

                        // Checks run in order, so a route matching several labels gets the
                        // earliest. Any route whose fullTime equals the maximum is labelled crazy,
                        // not only the one maxByOrNull picked. Other routes get a two-space
                        // caption.
                        val caption = when {
                            route == fast -> res.getString(R.string.route_variant_fast)
                            route == lazy -> res.getString(R.string.route_variant_lazy)
                            route == crazy ||
                                crazy?.fullTime == route.fullTime -> res.getString(R.string.route_variant_crazy)
                            else -> "  "
                        }

                        val time = formatMinutes(context, route.fullTime / 60)
                        val timeInfo = context.getString(R.string.estimate, time)
                        val timeInfoEscRemove = formatMinutes(context, route.rideTime / 60)
                        val strWithoutEscalator = context.getString(
                            R.string.estimate_time_without_escalator,
                            timeInfoEscRemove
                        )
                        val groupBy = route.stationWrapper.groupBy { it.laneNumber }
                        // Groups by laneNumber, with null lanes counted as one group, and removes
                        // two groups; e.g. 4 groups give 2 transfers, while 1 or 2 groups give 0.
                        val transfers = max(groupBy.size - 2, 0)
                        val shortTime = context.getString(R.string.short_time_in_minutes, route.fullTime / 60)
                        val variant = RouteVariantWrapper(
                            caption, timeInfo, strWithoutEscalator,
                            shortTime, transfers, index == 0, laneCode
                        )
                        // The variant is also stored on its route, so routeOptions entries carry
                        // their own variant.
                        route.routeVariantWrapper = variant

                        variant
                    }
                }
            }
        }
    }

    // Both flags are true exactly when at least one variant was built.
    isStarting.set(variants.isNotEmpty())
    isSwapped.set(variants.isNotEmpty())
    (routeVariants as MutableLiveData<List<RouteVariantWrapper>>).value = variants
    routeOptions.value = shownRoutes
    variantIndex.value = 0

    AnalyticsLogger.logEvent("route") { put("variantSelected", 0) }

    // The generated event needs at least two station items in the best route; with no routes the
    // count is 0 and nothing is logged.
    if ((best?.stationWrapper?.count() ?: 0) >= 2) {
        AnalyticsLogger.logEvent("route") { put("event", "generated") }
    }
}
