package route

import data.RouteRepository
import mappers.RouteWrapper
import plus.yeti.plantain.db.model.subway.MetroInfo
import plus.yeti.plantain.db.model.subway.Station
import routing.RouteFinder

class RoutePlanner(private val finder: RouteFinder) : RouteRepository {

    override fun getAllRoutes(metro: MetroInfo, from: Station?, to: Station?): List<RouteWrapper> {
        if (from == null || to == null) return emptyList()
        finder.setMetro(metro)
        return finder.findRoutes(from, to)
    }
}
