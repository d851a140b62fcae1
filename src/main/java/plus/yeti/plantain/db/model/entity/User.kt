/*
 * Holds a user's profile fields and passes them through an Android Parcel. writeToParcel writes
 * the fields in declaration order, and CREATOR rebuilds a User by reading them back in that same
 * order. Nullable birth and sex each go as an int flag, 0 for null or 1 for set, with the value
 * following only when set. showTopBanner goes as an int, 1 or 0.
 */
package plus.yeti.plantain.db.model.entity

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

data class User(
    @JvmField var uid: String,
    @JvmField var name: String = "",
    @JvmField var commonName: String = "",
    @JvmField var email: String = "",
    @JvmField var birth: Long? = null,
    @JvmField var sex: Int? = null,
    @JvmField var showTopBanner: Boolean = true
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Creator<User> = object : Creator<User> {
            // The reads must match writeToParcel slot for slot. Each !! throws if a string slot
            // held null.
            override fun createFromParcel(parcel: Parcel) = User(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uid)
        out.writeString(name)
        out.writeString(commonName)
        out.writeString(email)
        // Example: birth = null writes one slot (0). A set birth writes two slots (1, then the
        // long).
        if (birth == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(birth!!)
        }
        if (sex == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sex!!)
        }
        out.writeInt(if (showTopBanner) 1 else 0)
    }
}
