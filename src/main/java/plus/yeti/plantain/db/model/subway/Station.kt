/*
 * Holds one subway station record that kotlinx.serialization can serialize and Android can pass
 * between components as a Parcelable. writeToParcel writes the fields in constructor order, and
 * Creator.createFromParcel reads them back in that same order, so the two lists must change
 * together. Android rebuilds instances through the CREATOR field in the companion.
 */
package plus.yeti.plantain.db.model.subway

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Station(val id: String,
                   val region: Int,
                   val laneNumber: Int,
                   val nameEng: String,
                   val nameRus: String,
                   val firstTrain1Odd: String,
                   val firstTrain1Even: String,
                   val firstTrain2Odd: String,
                   val firstTrain2Even: String,
                   val lastTrain1: String?,
                   val lastTrain2: String?) : Parcelable {


    /**
     * Picks nameRus when rus is true, otherwise nameEng.
     */
    fun getRusOrEngName(rus: Boolean) = if (rus) nameRus else nameEng

    /**
     * Gives the name in the other language from getRusOrEngName for the same flag, so it returns
     * nameEng when rus is true.
     */
    fun getEngOrRusName(rus: Boolean) = if (rus) nameEng else nameRus

    class Creator : Parcelable.Creator<Station> {

        /**
         * Reads values by position in the exact order writeToParcel wrote them. The !! requires
         * the nine non-null strings to arrive non-null, while lastTrain1 and lastTrain2 may come
         * back null.
         */
        override fun createFromParcel(parcel: Parcel) =
                Station(parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<Station>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            with(this@Station) {
                writeString(id)
                writeInt(region)
                writeInt(laneNumber)
                writeString(nameEng)
                writeString(nameRus)
                writeString(firstTrain1Odd)
                writeString(firstTrain1Even)
                writeString(firstTrain2Odd)
                writeString(firstTrain2Even)
                // writeString accepts null, so the nullable last-train values round-trip as null.
                writeString(lastTrain1)
                writeString(lastTrain2)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Station> = Creator()
    }
}
