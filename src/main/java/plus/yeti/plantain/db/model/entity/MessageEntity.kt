/*
 * Holds one message record with its timestamps kept as epoch milliseconds, and converts it to and
 * from an Android Parcel. The createdAt and expiredAt getters build Date objects from the stored
 * Long values on each read, and the secondary constructor does the reverse. writeToParcel and
 * CREATOR.createFromParcel must handle fields in exactly the same order. A nullable Long or Int is
 * written as a 0/1 presence flag followed by the value only when it is present. Nullable strings
 * go straight through writeString.
 */
package plus.yeti.plantain.db.model.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class MessageEntity(
    @JvmField val id: String,

    @JvmField val enabled: Boolean,

    @JvmField val createdAtLong: Long?,

    @JvmField val expiredLong: Long?,

    @JvmField val uid: String,
    
    @JvmField val author: String,
    
    @JvmField val message: String,
    
    @JvmField val likes: Int,
    
    @JvmField val dislikes: Int,
    
    @JvmField val complains: Int,

    @JvmField val stationIdsJson: String?,

    @JvmField val transportCode: Int?,

    @JvmField val transportNumber: String?

) : Parcelable {

    // Dates built from the stored epoch milliseconds
    val createdAt: Date?
        get() = createdAtLong?.let { Date(it) }
    /**
     * A null stored value gives a null Date, and a value of 0 gives the epoch instant. Because
     * this is a getter, each read returns a new Date object.
     */
    val expiredAt: Date?
        get() = expiredLong?.let { Date(it) }

    // Takes Date values and stores them as epoch milliseconds
    constructor(
        id: String,
        enabled: Boolean,
        createdAt: Date?,
        expiredAt: Date?,
        uid: String,
        author: String,
        message: String,
        likes: Int,
        dislikes: Int,
        complains: Int,
        stationIdsJson: String?,
        transportCode: Int,
        transportNumber: String?
    ) : this(
        id = id,
        enabled = enabled,
        createdAtLong = createdAt?.time,
        expiredLong = expiredAt?.time,
        uid = uid,
        author = author,
        message = message,
        likes = likes,
        dislikes = dislikes,
        complains = complains,
        stationIdsJson = stationIdsJson,
        transportCode = transportCode,
        transportNumber = transportNumber
    )

    // Parcelable implementation
    override fun describeContents(): Int = 0
    /**
     * The write order here must match the argument order in createFromParcel. Adding, removing or
     * reordering a field on only one side shifts every later read onto the wrong bytes.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeInt(if (enabled) 1 else 0)
        
        // Handle nullable createdAtLong
        if (createdAtLong == null) {
            // The flag is written first so the reader knows whether a Long follows. With
            // createdAtLong = 1000, the writer puts 1 and then 1000. With null, it writes only 0,
            // and the reader skips readLong.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(createdAtLong!!)
        }
        
        // Handle nullable expiredLong
        if (expiredLong == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(expiredLong!!)
        }
        
        out.writeString(uid)
        out.writeString(author)
        out.writeString(message)
        out.writeInt(likes)
        out.writeInt(dislikes)
        out.writeInt(complains)

        // writeString accepts null, so no flag is needed here. readString on the other side
        // returns the same null.
        out.writeString(stationIdsJson)

        // This uses the same presence-flag scheme as the timestamps, but the payload is an Int, so
        // the reader must use readInt after seeing a 1.
        if (transportCode == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(transportCode)
        }

        out.writeString(transportNumber)
    }

    /**
     * Android finds the deserializer through a static field named CREATOR. Naming the companion
     * object CREATOR lets Kotlin emit that field.
     */
    companion object CREATOR : Parcelable.Creator<MessageEntity> {
        override fun createFromParcel(parcel: Parcel): MessageEntity {
            // Kotlin evaluates the arguments left to right, so each read consumes the next written
            // value. The required strings use !!, so a parcel holding null in one of those slots
            // throws NullPointerException.
            return MessageEntity(
                parcel.readString()!!,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        /**
         * This returns an array of the requested size with every slot null, for the Parcelable
         * framework to fill.
         */
        override fun newArray(size: Int): Array<MessageEntity?> {
            return arrayOfNulls(size)
        }
    }
}
