/*
 * Records one user's reactions to a message: the message id, the uid, and whether that user liked,
 * disliked or complained. It is passed through an Android Parcel as two strings followed by three
 * booleans encoded as ints, and it is read back in the same order.
 */
package plus.yeti.plantain.db.model.entity

import android.os.Parcel
import android.os.Parcelable

data class MessageInteractiveEntity(
    @JvmField val id: String,
    @JvmField val uid: String,
    @JvmField val liked: Boolean,
    @JvmField val disliked: Boolean,
    @JvmField val complained: Boolean
) : Parcelable {

    // Parcelable implementation
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(uid)
        // A Parcel has no boolean write here, so each flag becomes 1 or 0. The reader maps any
        // non-zero int to true.
        out.writeInt(if (liked) 1 else 0)
        out.writeInt(if (disliked) 1 else 0)
        out.writeInt(if (complained) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<MessageInteractiveEntity> {
        /**
         * Both strings are read with !!, so a null id or uid in the parcel throws instead of
         * building the object.
         */
        override fun createFromParcel(parcel: Parcel): MessageInteractiveEntity {
            return MessageInteractiveEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MessageInteractiveEntity?> {
            return arrayOfNulls(size)
        }
    }
}
