/*
 * Declares per-line station reads and saves, plus a suspending nullable lookup by name.
 */
package app.db.dao

import plus.yeti.plantain.db.model.subway.Station

interface StationRepository {
    fun getStations(lineId: Int): List<Station>
    fun saveStations(stations: List<Station>)
    suspend fun findStation(name: String): Station?
}
