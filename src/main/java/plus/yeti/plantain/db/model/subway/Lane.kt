package plus.yeti.plantain.db.model.subway

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** Линия метрополитена
 * @param region идентификатор региона
 * @param number номер линии
 * @param titleEng название линии на английском
 * @param titleRus название линии на русском
 * @param carriageCount количество вагонов
 * @param color цвет линии
 * @param stationId1 идентификатор начальной станции
 * @param stationId2 идентификатор конечной станции */
@Serializable
@Parcelize
data class Lane(
    val region: Int,
    val number: Int,
    val titleEng: String,
    val titleRus: String,
    val carriageCount: Int,
    val color: String,
    val stationId1: String,
    val stationId2: String
) : Parcelable
