package app.search

import plus.yeti.plantain.db.model.subway.Station

/**
 * Looks up stations by id or by name and lines by station id; the first two return untyped
 * results.
 */
interface StationRepository {
    fun getStationById(stationId: Int): Any?
    fun getLinesByStation(stationId: Int): Any?
    suspend fun findStationByName(query: String): Station?
}
