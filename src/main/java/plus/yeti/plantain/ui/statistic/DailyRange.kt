/*
 * Pairs a range with a counter, named "range" and "counter" in JSON, and carries both through an
 * Android Parcel as two ints.
 */
package plus.yeti.plantain.ui.statistic

import android.os.Parcel
import android.os.Parcelable
import json.JsonName

data class DailyRange(
    @field:JsonName("range")
    val range: Int,
    @field:JsonName("counter")
    val counter: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(range)
        dest.writeInt(counter)
    }

    companion object CREATOR : Parcelable.Creator<DailyRange> {
        /**
         * Reads range and then counter, the same order writeToParcel writes them, so the two
         * values are not swapped.
         */
        override fun createFromParcel(parcel: Parcel): DailyRange =
            DailyRange(parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int): Array<DailyRange?> {
            return arrayOfNulls(size)
        }
    }

}
