/*
 * Packs a device's manufacturer, product, model and image strings into a Parcel and back.
 * writeToParcel and CREATOR use the same order.
 */
package plus.yeti.plantain.db.model.entity.device

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

data class Device(
    val manufacturer: String,
    val product: String,
    var model: String,
    val image: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Creator<Device> = object : Creator<Device> {
            // All four fields are non-null, so each read is asserted with !! and throws if a null
            // string was written.
            override fun createFromParcel(parcel: Parcel) = Device(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<Device?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(manufacturer)
        out.writeString(product)
        out.writeString(model)
        out.writeString(image)
    }
}
