/*
 * Holds a target station id and a transit time, and writes them to an Android Parcel as a string
 * and then an int. CREATOR reads them back in that same order, and both sides must keep that
 * order.
 */
package plus.yeti.plantain.db.static_

import android.os.Parcel
import android.os.Parcelable

data class StageResponse(
    val idStationTo: String,
    val transitTime: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(idStationTo)
        out.writeInt(transitTime)
    }

    companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<StageResponse> = object : Parcelable.Creator<StageResponse> {
            override fun createFromParcel(parcel: Parcel): StageResponse {
                // A null string in the parcel throws at !!.
                return StageResponse(
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<StageResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
