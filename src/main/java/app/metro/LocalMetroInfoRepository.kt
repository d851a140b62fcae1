package app.metro

import plus.yeti.plantain.db.PlantainDatabase
import plus.yeti.plantain.db.model.subway.MetroInfo

/**
 * Reads the metro of Saint Petersburg (region 78, the one the DAOs fix) from the Room tables that
 * RemoteConfigService fills.
 */
class LocalMetroInfoRepository(private val database: PlantainDatabase) {

    fun getMetroInfo(): MetroInfo = MetroInfo(
        database.undergroundRepository().getUnderground(),
        database.laneRepository().getLanes(78),
        database.stationRepository().getStations(78),
        database.stageRepository().getStages(),
        database.vestibuleListStore().getVestibules()
    )
}
