/*
 * Holds one lane (a number, English and Russian titles, a color string and its stations) and
 * converts it to and from an Android Parcel. writeToParcel writes the four scalar fields, then the
 * station count, then each station in place through its own writeToParcel. CREATOR reads in that
 * exact order, so any change to field order must be made on both sides.
 */
package plus.yeti.plantain.db.static_

import android.os.Parcel
import android.os.Parcelable

data class LaneResponse(
    val number: Int,
    val titleEng: String,
    val titleRus: String,
    val color: String,
    val stations: ArrayList<StationResponse>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(number)
        out.writeString(titleEng)
        out.writeString(titleRus)
        out.writeString(color)
        // The count comes before the stations so the reader knows how many station records follow;
        // an empty list writes only 0.
        out.writeInt(stations.size)
        stations.forEach { it.writeToParcel(out, flags) }
    }

    companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<LaneResponse> = object : Parcelable.Creator<LaneResponse> {
            override fun createFromParcel(parcel: Parcel): LaneResponse {
                // Stations start empty and are filled afterwards, because their count and records
                // follow the scalar fields in the parcel; a null string read throws at !!.
                val out = LaneResponse(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    java.util.ArrayList()
                )

                val stationCount = parcel.readInt()
                // Each station reads its own fields from the shared parcel position, so a count of
                // 3 reads three consecutive station records.
                repeat(stationCount) { out.stations.add(StationResponse.CREATOR.createFromParcel(parcel)) }
                return out
            }

            override fun newArray(size: Int): Array<LaneResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
