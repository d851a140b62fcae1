package data

import mappers.RouteWrapper
import plus.yeti.plantain.db.model.subway.MetroInfo
import plus.yeti.plantain.db.model.subway.Station

interface RouteRepository {
    /** The routes from one station to the other, best first; none without both. */
    fun getAllRoutes(metro: MetroInfo, from: Station?, to: Station?): List<RouteWrapper>
}
