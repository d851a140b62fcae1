/*
 * Describes one route-list row. displayType, wayTo, carriageCount, preferenceCarriages and
 * showTrain are mutable so the mapper can set them after the row is built, and displayType
 * defaults to INNER_STATION.
 */
package mappers

import plus.yeti.plantain.db.model.subway.Station

data class StationWrapper(
    @JvmField var displayType: RouteItemType = RouteItemType.INNER_STATION,
    val station: Station? = null,
    @JvmField val title: String = "",
    @JvmField val foreignTitle: String = "",
    @JvmField var isAvailable: Boolean = true,
    @JvmField val laneNumber: Int? = null,
    @JvmField val laneColor: String? = null,
    var carriageCount: Int = 0,
    @JvmField var wayTo: String = "",
    @JvmField var showTrain: Boolean = false,
    var preferenceCarriages: List<Int> = listOf(),
    @JvmField var workingTime: String = ""
)
