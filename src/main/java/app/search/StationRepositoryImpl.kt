package app.search

import plus.yeti.plantain.db.PlantainDatabase
import plus.yeti.plantain.db.model.subway.Station

/**
 * All lookups go straight to the Room DAOs of the given database with no caching.
 */
class StationRepositoryImpl(db: PlantainDatabase) : StationRepository {

    private val stationDao = db.stationDao()
    private val transferDao = db.transferDao()
    private val exitDao = db.exitDao()

    override fun getStationById(stationId: Int): Any? = stationDao.getStations(stationId)

    override fun getLinesByStation(stationId: Int): Any? = transferDao.getLanes(stationId)

    /**
     * Returns null when no station matches the query.
     */
    override suspend fun findStationByName(query: String): Station? = stationDao.findStation(query)
}
