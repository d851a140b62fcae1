/*
 * Carries a validator's id, its like and dislike counts, and optional subway and station ids
 * through a Parcel. writeToParcel and createFromParcel must keep the same order: id, subwayId,
 * likes, dislikes, stationId. Each nullable id is preceded by an int flag.
 */
package plus.yeti.plantain.db.model.entity

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

data class Validator(
    var id: String,
    var subwayId: Long?,
    var likes: Int,
    var dislikes: Int,
    var stationId: Long?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Creator<Validator> = object : Creator<Validator> {
            override fun createFromParcel(parcel: Parcel) = Validator(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )

            override fun newArray(size: Int): Array<Validator?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // A flag of 0 makes the reader skip the long and return null. Changing this layout without
        // changing createFromParcel shifts every later read.
        if (subwayId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(subwayId!!)
        }

        out.writeInt(likes)
        out.writeInt(dislikes)

        if (stationId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(stationId!!)
        }
    }
}
