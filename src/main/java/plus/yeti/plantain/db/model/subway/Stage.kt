package plus.yeti.plantain.db.model.subway

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** Время до следующей станции от начальной @param region регион @param stationIdFrom станция @param stationIdTo станция @param transitTime время в пути между этими
 * двумя станциями @param preferredCarriages лучшие вагоны на перегоне (через запятую): 0,1,2,7,8,9 */
@Serializable
@Parcelize
data class Stage(
    val region: Int,
    val stationIdFrom: String,
    val stationIdTo: String,
    val transitTime: Int,
    val preferredCarriages: String?
) : Parcelable {
    /**
     * Spaces are removed and non-numeric entries dropped: "1, 2,x" gives [1, 2], "" gives [], null
     * gives null.
     */
    fun parsePreferredCarriages(): List<Int>? {
        return preferredCarriages?.replace(" ", "")?.split(",")?.mapNotNull { it.toIntOrNull() }
    }
}
