/*
 * Contract for route search; setMetro supplies the network before findRoutes is called.
 */
package routing

import mappers.RouteWrapper
import plus.yeti.plantain.db.model.subway.MetroInfo
import plus.yeti.plantain.db.model.subway.Station

interface RouteFinder {

    fun findRoutes(start: Station, finish: Station): List<RouteWrapper>

    fun setMetro(routeInfo: MetroInfo)
}
