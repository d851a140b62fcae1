/*
 * Holds a named subscription with two Long timestamps and moves it between Android components as a
 * Parcelable; equality and hashing compare all three fields by value.
 */
package plus.yeti.plantain.ui.settings.billing

import android.os.Parcel
import android.os.Parcelable

class PodorozhkaSubscription(
    var name: String,
    var startDate: Long,
    var lastDate: Long,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun toString(): String =
        "PodorozhkaSubscription(name=$name, startDate=$startDate, lastDate=$lastDate)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PodorozhkaSubscription) return false

        if (name != other.name) return false
        if (startDate != other.startDate) return false
        if (lastDate != other.lastDate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + startDate.hashCode()
        result = 31 * result + lastDate.hashCode()
        return result
    }

    /**
     * Parcel stores values by position, so this write order (name, startDate, lastDate) must match
     * the read order in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeLong(startDate)
        out.writeLong(lastDate)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PodorozhkaSubscription> {
            // The non-null assertion throws if the parcel holds a null string where the name
            // should be.
            override fun createFromParcel(parcel: Parcel) = PodorozhkaSubscription(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
            )

            override fun newArray(size: Int): Array<PodorozhkaSubscription?> = arrayOfNulls(size)
        }
    }
}
