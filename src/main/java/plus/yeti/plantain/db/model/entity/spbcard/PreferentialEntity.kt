/*
 * Parcels a preferential card record: user and card ids, an optional first name, expiry, subway
 * ride count, and optional ride and payment dates. Write and read follow the same field order.
 * firstName goes through writeString and readString, which carry null themselves, while the two
 * nullable longs each use an int presence flag.
 */
package plus.yeti.plantain.db.model.entity.spbcard

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

data class PreferentialEntity(
    val userUid: String,
    val cardId: String,
    val firstName: String?,
    val expired: Long,
    val subwayRideCount: Int,
    val rideDate: Long?,
    val paymentDate: Long?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Creator<PreferentialEntity> = object : Creator<PreferentialEntity> {
            override fun createFromParcel(parcel: Parcel) = PreferentialEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readLong(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )

            override fun newArray(size: Int): Array<PreferentialEntity?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userUid)
        out.writeString(cardId)
        out.writeString(firstName)
        out.writeLong(expired)
        out.writeInt(subwayRideCount)
        // rideDate and paymentDate each take one slot when null (0) and two when set (1, then the
        // long), so the reader checks each flag in turn.
        if (rideDate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(rideDate)
        }
        if (paymentDate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(paymentDate)
        }
    }
}
