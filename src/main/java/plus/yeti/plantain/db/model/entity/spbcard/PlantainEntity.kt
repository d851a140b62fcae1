/*
 * Parcels one card ride record: user and card ids, ride and payment dates, a transport code, an
 * optional ride cost, balance, ride counts, a validator string and a payment value. Both sides
 * keep one fixed order. rideCost is the only nullable field and is sent as an int flag followed by
 * its value when present.
 */
package plus.yeti.plantain.db.model.entity.spbcard

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

data class PlantainEntity(
    val userUid: String,
    val cardId: String,
    val rideDate: Long,
    val paymentDate: Long,
    val transport: Int,
    val rideCost: Int?,
    val balance: Int,
    val subwayRideCount: Int,
    val onGroundRideCount: Int,
    val validator: String,
    val paymentValue: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Creator<PlantainEntity> = object : Creator<PlantainEntity> {
            override fun createFromParcel(parcel: Parcel) = PlantainEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()
            )

            override fun newArray(size: Int): Array<PlantainEntity?> = arrayOfNulls(size)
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
        out.writeInt(transport)
        // The argument is evaluated before the outer call runs. For a non-null rideCost the inner
        // writeInt(1) lands first, and then the outer call writes the cost. For null only 0 is
        // written. Example: rideCost = 40 gives slots 1, 40.
        out.writeInt(
            if (rideCost == null) {
                0
            } else {
                out.writeInt(1)
                rideCost
            }
        )
        out.writeInt(balance)
        out.writeInt(subwayRideCount)
        out.writeInt(onGroundRideCount)
        out.writeString(validator)
        out.writeInt(paymentValue)
    }
}
