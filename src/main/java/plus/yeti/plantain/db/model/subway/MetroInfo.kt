package plus.yeti.plantain.db.model.subway

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import java.util.Locale
import kotlinx.serialization.Serializable

/** Вся информация по конкретному метрополитену */
@Serializable
@Parcelize
data class MetroInfo(
    var underground: Underground?,
    var lanes: List<Lane>,
    var stations: List<Station>,
    var stages: List<Stage>,
    var vestibules: List<Vestibule>
) : Parcelable {
    /**
     * Empty info: findLane and findStation throw here, since first() finds no match.
     */
    constructor() : this(null, emptyList(), emptyList(), emptyList(), emptyList())

    /** Находим линию по номеру линии станции */
    fun findLane(station: Station?): Lane = lanes.first { it.number == station?.laneNumber }

    /** Находим перегон для двух станций, если есть */
    fun findStage(station: Station, station2: Station?): Stage? = stages.find {
        // A null second station never matches, because stationIdTo is non-null, so the result is
        // null.
        it.stationIdFrom == station.id && it.stationIdTo == station2?.id
    }

    /** Находим станцию по ее идентификатору */
    fun findStation(stationId: String): Station = stations.first { it.id == stationId }

    /** Поиск станции по русскому или английскому названию */
    fun findStationByName(input: String?): Station? {
        // Null, or input made only of spaces and hyphens, normalizes to empty and returns null.
        val normalizedInput = normalizeName(input ?: "")
        return if (normalizedInput.isEmpty()) null else stations.find { station ->
            normalizeName(station.nameRus) == normalizedInput || normalizeName(station.nameEng) == normalizedInput
        }
    }

    fun getVestibulesForStation(station: Station): List<Vestibule> =
        vestibules.filter { it.stationId == station.id }

    fun getVestibulesForStationId(stationId: String): List<Vestibule> =
        vestibules.filter { it.stationId == stationId }

    companion object {
        /**
         * Case folding follows the device locale. Example: "A-b C" becomes "abc".
         */
        fun normalizeName(name: String): String = name.lowercase(Locale.getDefault())
            .replace(" ", "") // Убираем все пробелы
            .replace("-", "") // Убираем дефисы
    }
}
