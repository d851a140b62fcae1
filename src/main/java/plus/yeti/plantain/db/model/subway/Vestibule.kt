/*
 * Holds one entrance record, linked to a station through stationId, as a mutable serializable
 * Parcelable. writeToParcel writes the fourteen fields in constructor order, and
 * Creator.createFromParcel reads them back in that same order. Reordering one side without the
 * other shifts every later field. The boolean available is written and read as an int.
 */
package plus.yeti.plantain.db.model.subway

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Every property is a var, so an instance can change after it is unparceled or deserialized, and
 * equals and hashCode follow the current values.
 */
@Serializable
data class Vestibule(var id: String,
                     var region: Int,
                     var stationId: String,
                     var nameRus: String,
                     var nameEnd: String,
                     var address: String,
                     var coordinate: String,
                     var downTime: Int,
                     var upTime: Int,
                     var timeOpen: String,
                     var timeCloseInput: String,
                     var timeCloseExit: String,
                     var available: Boolean,
                     var preferredCarriages: String?) : Parcelable {
    class Creator : Parcelable.Creator<Vestibule> {

        /**
         * Only preferredCarriages may be null. Every other string is read with !!, so a null in
         * any of them throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel) =
                Vestibule(parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt()!= 0,
                        parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<Vestibule>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            with(this@Vestibule) {
                writeString(id)
                writeInt(region)
                writeString(stationId)
                writeString(nameRus)
                writeString(nameEnd)
                writeString(address)
                writeString(coordinate)
                writeInt(downTime)
                writeInt(upTime)
                writeString(timeOpen)
                writeString(timeCloseInput)
                writeString(timeCloseExit)
                // Encodes available as 1 or 0. The reader treats any nonzero int as true, so 1
                // gives true and 0 gives false.
                writeInt(if (available) 1 else 0)
                writeString(preferredCarriages)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Vestibule> = Creator()
    }
}
