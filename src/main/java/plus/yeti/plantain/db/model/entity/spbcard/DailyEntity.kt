/*
 * Parcels a per-card daily record: user uid, card id, ride and payment dates as longs, an optional
 * expiry, and subway and on-ground ride counts. The write side and the read side share one fixed
 * order. Only expired uses an int presence flag ahead of its long.
 */
package plus.yeti.plantain.db.model.entity.spbcard

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

data class DailyEntity(
    val userUid: String,
    val cardId: String,
    val rideDate: Long,
    val paymentDate: Long,
    val expired: Long?,
    val subwayRideCount: Int,
    val onGroundRideCount: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Creator<DailyEntity> = object : Creator<DailyEntity> {
            override fun createFromParcel(parcel: Parcel) = DailyEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt(),
                parcel.readInt()
            )

            override fun newArray(size: Int): Array<DailyEntity?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userUid)
        out.writeString(cardId)
        out.writeLong(rideDate)
        out.writeLong(paymentDate)
        // Example: expired = null writes a single 0, so the reader sees flag 0, returns null and
        // next reads subwayRideCount. A set value writes 1, then the long.
        if (expired == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(expired)
        }
        out.writeInt(subwayRideCount)
        out.writeInt(onGroundRideCount)
    }
}
