/*
 * Holds a vestibule's id, name, address, coordinate string, down and up times, begin and end
 * strings and an available flag. It writes them to an Android Parcel in declaration order, and
 * CREATOR reads them back in that same order. available is the only var, so it can change after
 * construction.
 */
package plus.yeti.plantain.db.static_

import android.os.Parcel
import android.os.Parcelable

data class VestibuleResponse(
    val id: String,
    val name: String,
    val address: String,
    val coordinate: String,
    val downTime: Int,
    val upTime: Int,
    val begin: String,
    val end: String,
    var available: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(address)
        out.writeString(coordinate)
        out.writeInt(downTime)
        out.writeInt(upTime)
        out.writeString(begin)
        out.writeString(end)
        // The flag is stored as an int: true writes 1 and false writes 0.
        out.writeInt(if (available) 1 else 0)
    }

    companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<VestibuleResponse> = object : Parcelable.Creator<VestibuleResponse> {
            override fun createFromParcel(parcel: Parcel): VestibuleResponse {
                // Any nonzero int read back counts as available, so 1 becomes true and 0 becomes
                // false; a null string for any field throws at !!.
                return VestibuleResponse(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<VestibuleResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

}
