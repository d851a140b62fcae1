/*
 * Holds a region number with a city name in two forms as a serializable Parcelable. writeToParcel
 * and createFromParcel handle the three fields in the same order (region, city, cityRus), and
 * CREATOR in the companion rebuilds instances.
 */
package plus.yeti.plantain.db.model.subway

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Underground(val region: Int,
                       val city: String,
                       val cityRus: String) : Parcelable {

    class Creator : Parcelable.Creator<Underground> {

        /**
         * Both strings are read with !!, so a null written for either one throws here.
         */
        override fun createFromParcel(parcel: Parcel) =
                Underground(parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<Underground>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            with(this@Underground) {
                writeInt(region)
                writeString(city)
                writeString(cityRus)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Underground> = Creator()
    }
}
