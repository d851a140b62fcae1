/*
 * Holds a mutable snapshot of card data: identifiers, counters, costs, dates as Long, device
 * strings and read-error flags. It is carried through an Android Parcel. The two nullable booleans
 * are stored as tri-state values using two ints, while all other fields map directly to one write
 * and one read each. writeToParcel and CREATOR.createFromParcel share one fixed field order, and
 * any change must be made on both sides.
 */
package plus.yeti.plantain.db.model.entity

import android.os.Parcel
import android.os.Parcelable

data class Ride(
    @JvmField var userUid: String,
    @JvmField var cardId: String,

    @JvmField var date: Long,
    @JvmField var type: Int,

    @JvmField var balance: Int,
    @JvmField var subwayRideCount: Int,
    @JvmField var onGroundRideCount: Int,
    @JvmField var lastRideCost: Int,

    @JvmField var lastValidator: String,

    @JvmField var lastValidatorLike: Boolean?,

    @JvmField var lastPaymentDate: Long,
    @JvmField var lastPaymentValue: Int,

    @JvmField var isBsk: Boolean?,
    @JvmField var bskLastDate: Long,

    @JvmField var errorReadingBlock4: Boolean,
    @JvmField var errorReadingBlock5: Boolean,

    @JvmField var manufacturer: String,
    @JvmField var product: String,
    @JvmField var scanDate: Long,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Every String field here is non-null and is read back with !!, so the parcel never
     * legitimately contains a null string for this type.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userUid)
        out.writeString(cardId)
        out.writeLong(date)
        out.writeInt(type)
        out.writeInt(balance)
        out.writeInt(subwayRideCount)
        out.writeInt(onGroundRideCount)
        out.writeInt(lastRideCost)
        out.writeString(lastValidator)
        
        // Handle Boolean? for lastValidatorLike
        if (lastValidatorLike == null) {
            // This is a tri-state encoding. null writes only 0, false writes 1 then 0, and true
            // writes 1 then 1. The reader checks the first int and reads the second only if the
            // first is non-zero.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (lastValidatorLike!!) 1 else 0)
        }
        
        out.writeLong(lastPaymentDate)
        out.writeInt(lastPaymentValue)
        
        // Handle Boolean? for isBsk
        if (isBsk == null) {
            // This uses the same tri-state layout as lastValidatorLike. It must stay between
            // lastPaymentValue and bskLastDate to match the reader.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isBsk!!) 1 else 0)
        }
        
        out.writeLong(bskLastDate)
        // These two plain booleans take one int each, with no presence flag, because they cannot
        // be null.
        out.writeInt(if (errorReadingBlock4) 1 else 0)
        out.writeInt(if (errorReadingBlock5) 1 else 0)
        out.writeString(manufacturer)
        out.writeString(product)
        out.writeLong(scanDate)
    }

    companion object CREATOR : Parcelable.Creator<Ride> {
        /**
         * The nested ifs read the flag and then the value in one expression. Because arguments are
         * evaluated left to right, the second readInt happens only when the flag is non-zero.
         */
        override fun createFromParcel(parcel: Parcel): Ride {
            return Ride(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<Ride?> {
            return arrayOfNulls(size)
        }
    }
}
