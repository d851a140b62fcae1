/*
 * Holds a mutable news item and writes it to and reads it from an Android Parcel. Only id and
 * title are non-null strings. The other text fields may be null and rely on writeString/readString
 * to carry null.
 */
package plus.yeti.plantain.db.model.entity

import android.os.Parcel
import android.os.Parcelable

data class News(
    var id: String,
    var enabled: Boolean,
    var date: Long,
    var priority: Int,
    var title: String,
    var text: String?,
    var link: String?,
    var image: String?,
    var author: String?,
    var button: String?
) : Parcelable {
    /**
     * Builds an empty item: empty id and title, enabled false, date and priority 0, and every
     * optional text null. Because the fields are var, they can be filled in afterwards.
     */
    constructor() : this("", false, 0, 0, "", null, null, null, null, null)

    override fun describeContents() = 0

    /**
     * The order is id, enabled, date, priority, title, then the five optional strings.
     * createFromParcel must read them in this exact sequence.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeInt(if (enabled) 1 else 0)
        out.writeLong(date)
        out.writeInt(priority)
        out.writeString(title)
        out.writeString(text)
        out.writeString(link)
        out.writeString(image)
        out.writeString(author)
        out.writeString(button)
    }

    companion object CREATOR : Parcelable.Creator<News> {
        /**
         * title is read with !!, so a parcel carrying a null title throws here even though text
         * and the other optional strings may be null.
         */
        override fun createFromParcel(parcel: Parcel): News {
            return News(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<News?> {
            return arrayOfNulls(size)
        }
    }
}
