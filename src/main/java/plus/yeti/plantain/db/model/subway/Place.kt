package plus.yeti.plantain.db.model.subway

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Описание достопримечательности
 * @param id идентификатор достопримечательности
 * @param region регион
 * @param stationId станция
 * @param nameRus название на русском
 * @param nameEng название на английском
 * @param descriptionRus описание на русском
 * @param descriptionEng описание на английском
 * @param coord координаты
 * @param image изображение */
@Parcelize
data class Place(
    val id: String,
    val region: Int,
    val stationId: String,
    val nameRus: String,
    val nameEng: String,
    val descriptionRus: String,
    val descriptionEng: String,
    val coord: String,
    val image: String
) : Parcelable
