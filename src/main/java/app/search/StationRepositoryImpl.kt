/*
 * Implements StationRepository over DAOs from PlantainDatabase; both station lookups read the
 * whole list returned by getStations(78).
 */
package app.search

import plus.yeti.plantain.db.PlantainDatabase
import plus.yeti.plantain.db.model.subway.MetroInfo
import plus.yeti.plantain.db.model.subway.Station

class StationRepositoryImpl(db: PlantainDatabase) : StationRepository {

    private val stationDao = db.stationRepository()
    private val transferDao = db.laneRepository()
    private val exitDao = db.vestibuleListStore()

    /**
     * Ids are compared as strings, so stationId 5 matches id "5". The result is null when no
     * station matches.
     */
    override fun getStationById(stationId: Int): Any? = stationDao.getStations(78).find { it.id == stationId.toString() }

    override fun getLinesByStation(stationId: Int): Any? = transferDao.getLanes(stationId)

    /**
     * The list is wrapped in a MetroInfo with null and empty other fields, only to reuse its name
     * search.
     */
    override suspend fun findStationByName(query: String): Station? =
        MetroInfo(null, emptyList(), stationDao.getStations(78), emptyList(), emptyList()).findStationByName(query)
}
