/*
 * Holds a route's display rows and its times, where -1 means the time is unset.
 */
package mappers

data class RouteInfoWrapper(
    var routeVariantWrapper: RouteVariantWrapper? = null,
    var stationWrapper: List<StationWrapper> = listOf(),
    var fullTime: Int = -1,
    var rideTime: Int = -1,
    var walkingTime: Int = -1,
)
