package mappers

import plus.yeti.plantain.db.model.subway.Station

/**
 * One row of the route list. Rows built from stations start as INNER_STATION until the neighbour
 * pass sets their type. wayTo, carriageCount, preferenceCarriages and showTrain are filled only
 * for boarding rows.
 */
data class StationWrapper(
    var displayType: RouteItemType = RouteItemType.INNER_STATION,
    val station: Station? = null,
    val title: String = "",
    val foreignTitle: String = "",
    var isAvailable: Boolean = true,
    val laneNumber: Int? = null,
    val laneColor: String? = null,
    var carriageCount: Int = 0,
    var wayTo: String = "",
    var showTrain: Boolean = false,
    var preferenceCarriages: List<Int> = listOf(),
    var workingTime: String = ""
)
