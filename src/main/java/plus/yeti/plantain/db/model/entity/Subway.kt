/*
 * Pairs an optional numeric id with a station name and moves the pair through an Android Parcel. A
 * null id is written as a 0 flag alone. A present id is written as 1 followed by the Long.
 */
package plus.yeti.plantain.db.model.entity

import android.os.Parcel
import android.os.Parcelable

data class Subway(
    var id: Long?,

    var station: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Handle nullable Long
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The reader mirrors this layout. It reads the flag and calls readLong only when the
            // flag is non-zero.
            out.writeLong(id!!)
        }
        
        out.writeString(station)
    }

    companion object CREATOR : Parcelable.Creator<Subway> {
        override fun createFromParcel(parcel: Parcel): Subway {
            // station is read with !!, so a null station in the parcel throws.
            return Subway(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Subway?> {
            return arrayOfNulls(size)
        }
    }
}
