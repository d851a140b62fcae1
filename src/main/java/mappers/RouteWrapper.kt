/*
 * Describes a route as an ordered station list plus its full, ride and walking times.
 */
package mappers

import plus.yeti.plantain.db.model.subway.Station

data class RouteWrapper(
    val stations: List<Station>,
    val fullTime: Int,
    val rideTime: Int,
    val walkingTime: Int
)
