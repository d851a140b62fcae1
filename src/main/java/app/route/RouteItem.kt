package app.route

import app.navigation.ItemState
import plus.yeti.plantain.db.model.subway.MetroInfo

/**
 * What WayViewModel asks the route screen to do: open the station search for a slot (0 from,
 * 1 to), the dialog of a station tapped on the map, or put the metro on the map.
 */
sealed class RouteItem : ItemState() {
    class PositionItem(val position: Int) : RouteItem()
    class StationItem(val stationId: String, val stationName: String) : RouteItem()
    class MetroInfoItem(val info: MetroInfo) : RouteItem()
}
