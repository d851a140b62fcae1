package helpers

import app.util2.ResourceProvider
import mappers.RouteItemType
import mappers.StationWrapper
import plus.yeti.plantain.R
import plus.yeti.plantain.db.model.subway.MetroInfo
import plus.yeti.plantain.db.model.subway.Station

/**
 * Boarding details of a route's rows: which way the train goes and which carriages to take.
 * extended picks the Russian names.
 */
class WayHelper(val metroInfo: MetroInfo, val res: ResourceProvider, val extended: Boolean) {

    /** "towards" the last station of the line beyond next, going from station to next. */
    fun getWayTo(station: Station?, next: Station?): String {
        if (station == null || next == null) return ""
        var previous: Station = station
        var current: Station = next
        while (true) {
            val further = metroInfo.stages
                .filter { it.stationIdFrom == current.id && it.stationIdTo != previous.id }
                .map { metroInfo.findStation(it.stationIdTo) }
                .firstOrNull { it.laneNumber == current.laneNumber } ?: break
            previous = current
            current = further
        }
        return res.getFormattedString(R.string.route_way_to, current.getRusOrEngName(extended))
    }

    /**
     * The carriages nearest the way out of this ride: the transfer's where the ride from station
     * ends at a walk, else those of the last station's vestibule.
     */
    fun getPreferenceCarriages(rows: List<StationWrapper>, station: Station?, next: Station?): List<Int> {
        val ride = rows.dropWhile { it.station != station }
        val walk = ride.indexOfFirst { it.displayType == RouteItemType.WALKING_TRANSIT }
        val carriages = if (walk > 0) {
            ride[walk - 1].station?.let { metroInfo.findStage(it, ride.getOrNull(walk + 1)?.station) }
                ?.preferredCarriages
        } else {
            ride.lastOrNull()?.station?.let { metroInfo.getVestibulesForStation(it) }
                ?.firstNotNullOfOrNull { it.preferredCarriages }
        }
        return carriages?.replace(" ", "")?.split(",")?.mapNotNull { it.toIntOrNull() } ?: listOf()
    }
}
