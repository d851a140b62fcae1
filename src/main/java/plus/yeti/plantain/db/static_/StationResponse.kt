/*
 * Holds a station's id, English and Russian names, begin and end strings, and its stages and
 * vestibules, and serializes all of them to an Android Parcel. writeToParcel writes five strings,
 * then a count and each stage, then a count and each vestibule. CREATOR must read in exactly this
 * order, because the parcel carries no field names.
 */
package plus.yeti.plantain.db.static_

import android.os.Parcel
import android.os.Parcelable

data class StationResponse(
    val id: String,
    val nameEng: String,
    val nameRus: String,
    val begin: String,
    val end: String,
    val stages: ArrayList<StageResponse>,
    val vestibules: ArrayList<VestibuleResponse>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(nameEng)
        out.writeString(nameRus)
        out.writeString(begin)
        out.writeString(end)
        // Each list is prefixed with its length, so the reader knows where the stages end and the
        // vestibules begin.
        out.writeInt(stages.size)
        stages.forEach { it.writeToParcel(out, flags) }
        out.writeInt(vestibules.size)
        vestibules.forEach { it.writeToParcel(out, flags) }
    }

    companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<StationResponse> = object : Parcelable.Creator<StationResponse> {
            override fun createFromParcel(parcel: Parcel): StationResponse {
                val out = StationResponse(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    java.util.ArrayList(),
                    java.util.ArrayList()
                )

                // size is reused: first for the stage count, then for the vestibule count, which
                // is read only after every stage has been consumed from the parcel.
                var size = parcel.readInt()
                repeat(size) { out.stages.add(StageResponse.CREATOR.createFromParcel(parcel)) }
                size = parcel.readInt()
                repeat(size) { out.vestibules.add(VestibuleResponse.CREATOR.createFromParcel(parcel)) }

                return out
            }

            override fun newArray(size: Int): Array<StationResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
