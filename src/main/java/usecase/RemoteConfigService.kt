package usecase

import androidx.core.content.edit
import app.util2.PreferencesStore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.serialization.json.Json
import plus.yeti.plantain.db.PlantainDatabase
import plus.yeti.plantain.db.model.subway.MetroInfo

/**
 * Refreshes the data the app keeps from the remote config before it is read: the first-run screen
 * and the route screen call it. The metro ("spbSubwayJson", the MetroInfo that SubwayApi's
 * spbsbw.json also carries) goes into the Room tables when "subwayVersion" is newer than the one
 * stored.
 */
class RemoteConfigService(
    private val database: PlantainDatabase,
    private val preferencesStore: PreferencesStore
) {

    fun fetch() {
        val config = FirebaseRemoteConfig.getInstance()
        val version = config.getLong("subwayVersion").toInt()
        val json = config.getString("spbSubwayJson")
        if (json.isEmpty() || version <= preferencesStore.prefs.getInt("subway_version", 0)) return

        val metro = Json.decodeFromString<MetroInfo>(json)
        metro.underground?.let { database.undergroundRepository().saveUnderground(it) }
        database.laneRepository().saveLanes(metro.lanes)
        database.stationRepository().saveStations(metro.stations)
        database.stageRepository().saveStages(metro.stages)
        database.vestibuleListStore().saveVestibules(metro.vestibules)
        preferencesStore.prefs.edit { putInt("subway_version", version) }
    }
}
