/*
 * Dims the whole map, then highlights the given route stop by stop with short pauses, so the
 * highlight seems to travel along the route. It changes views, so it must run in a coroutine on
 * the main thread. onDone is called only after every stop has been processed.
 */
package no

import kotlinx.coroutines.delay
import plus.yeti.plantain.R
import mappers.RouteItemType
import mappers.StationWrapper

internal suspend fun showStationsOnMap(mapOverlay: MetroMapHelper, stops: List<StationWrapper>, onDone: ()->Unit) {
    val stationNames = HashMap<String, Any?>()
    mapOverlay.applyTheme(false)
    mapOverlay.setLabelColor(mapOverlay.getMapContext().getColor(R.color.lightGreyDDD))
    mapOverlay.addColorCallback("ground", 5)
    mapOverlay.elements
        .filter { it.id.length != 3 }
        .forEach { element -> mapOverlay.addColorCallback(element.id, 15) }

    mapOverlay.elements
        .filterNot { it.id.length != 9 && it.id.length != 3 && it.id.getOrNull(0) == it.id.getOrNull(3) }
        .forEach { element -> mapOverlay.addColorCallback(element.id, 5) }
    delay(100)

    val routeStops = stops.filter { station -> station.displayType != RouteItemType.WALKING_TRANSIT }
    routeStops.forEachIndexed() { i, station ->
            val sst = routeStops.getOrNull(i - 1)
            val startId = sst?.station?.id ?: "unknown"
            val endId = station.station?.id ?: "unknown"
            station.station?.id?.let {
                mapOverlay.addColorCallback(it, 100)
                stationNames[it] = station.title
            }

            mapOverlay.addColorCallback(
                if (startId > endId) { "$endId$startId" } else { "$startId$endId" }, 100
            )
            delay(5)

            val labelColor = mapOverlay.resolveTextColor(mapOverlay.getMapContext())
            mapOverlay.labels.find { it.id == endId }?.label?.setTextColor(labelColor)
            // The first and last stops get the end-station text style.
            if (i == 0 || i == routeStops.size - 1) {
                mapOverlay.labels.find { it.id == endId }?.label?.setTextAppearance(R.style.RouteMap_EndStation)
            }
        }

    onDone()
}
