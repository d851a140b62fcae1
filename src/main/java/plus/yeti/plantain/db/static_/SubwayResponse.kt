/*
 * Top of the nested structure: holds a region number, city names in two languages and the list of
 * lanes. It writes them to an Android Parcel with the lanes placed inline after their count.
 * Reading mirrors writing field by field, and each lane in turn reads its own stations, stages and
 * vestibules from the same parcel.
 */
package plus.yeti.plantain.db.static_

import android.os.Parcel
import android.os.Parcelable

data class SubwayResponse(
    val region: Int,
    val city: String,
    val cityRus: String,
    val lanes: MutableList<LaneResponse>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(region)
        out.writeString(city)
        out.writeString(cityRus)
        out.writeInt(lanes.size)
        lanes.forEach { it.writeToParcel(out, flags) }
    }

    companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<SubwayResponse> = object : Parcelable.Creator<SubwayResponse> {
            override fun createFromParcel(parcel: Parcel): SubwayResponse {
                // lanes is declared as MutableList but gets an empty ArrayList here, which is
                // filled after the scalar fields are read.
                val out = SubwayResponse(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    java.util.ArrayList<LaneResponse>()
                )

                val laneCount = parcel.readInt()
                repeat(laneCount) { out.lanes.add(LaneResponse.CREATOR.createFromParcel(parcel)) }
                return out
            }

            override fun newArray(size: Int): Array<SubwayResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
