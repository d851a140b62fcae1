package app.nfc

import android.util.SparseArray
import app.content.TransportType
import java.util.Date

/**
 * Представление карты в любом виде из списка ниже.
 */
sealed interface Card2 {
    /** Пользователь, которому принадлежит карта. */
    val userUid: String
    /** Уникальный идентификатор или номер карты. Не может быть неизвестным. */
    val cardId: String
    /** Пользовательское видимое имя. */
    val cardName: String?
    val cardType: Int
    /** Полученные raw-данные с карты. */
    val raw: SparseArray<ByteArray>
    /** Дата, вычисляемая из дат, записанных на карте. */
    val effectiveDate: Date

    data class PlantainCard(
        override val userUid: String = "local",
        override val cardId: String,
        override val cardName: String?,
        val transport: TransportType = TransportType.Unknown,
        val rideDate: Date?,
        val rideCost: Int?,
        val balance: Int,
        val subwayRideCount: Int,
        val onGroundRideCount: Int,
        val paymentDate: Date,
        val paymentValue: Int,
        override val raw: SparseArray<ByteArray> = SparseArray()
    ) : Card2 {
        override val cardType: Int get() = 1
        override val effectiveDate: Date get() {
            // The later of the ride and payment dates; with no ride date, the payment date is
            // used directly, so the result is never null.
            return if (rideDate != null) maxOf(rideDate!!, paymentDate) else paymentDate
        }

        companion object
    }

    data class PreferentialCard(
        override val userUid: String = "local",
        override val cardId: String,
        override val cardName: String?,
        val lastName: String?,
        val firstName: String?,
        val expired: Date,
        val subwayRideCount: Int,
        val rideDate: Date?,
        val paymentDate: Date?,
        override val raw: SparseArray<ByteArray> = SparseArray()
    ) : Card2 {
        override val cardType: Int get() = 2
        override val effectiveDate: Date get() {
            return if(rideDate != null) {
                // The latest of whichever of ride and payment dates exist and expired, so expired
                // always takes part.
                if(paymentDate != null) maxOf(maxOf(rideDate, paymentDate), expired)
                else maxOf(rideDate, expired)
            } else {
                if (paymentDate == null) expired else maxOf(paymentDate, expired)
            }
        }

        companion object
    }

    data class CustomCard(
        override val userUid: String,
        override val cardId: String,
        override val cardName: String?,
        override val raw: SparseArray<ByteArray>
    ) : Card2 {
        override val cardType: Int get() = -1000
        /**
         * A new current time on every read, so two reads can differ.
         */
        override val effectiveDate: Date get() = Date()

        companion object
    }

    data class DailyCard(
        override val userUid: String = "local",
        override val cardId: String,
        override val cardName: String?,
        val startDate: Date?,
        val subwayRideDate: Date?,
        val paymentDate: Date?,
        val periodInMinutes: Int,
        val amountOfRepeat: Int,
        override val raw: SparseArray<ByteArray> = SparseArray()
    ) : Card2 {
        override val cardType: Int get() = 3
        override val effectiveDate: Date get() {
            return if(paymentDate != null) {
                // The latest of paymentDate and each non-null date, ride date first.
                if(subwayRideDate != null && startDate != null) maxOf(maxOf(subwayRideDate, startDate), paymentDate)
                else if(subwayRideDate != null) maxOf(subwayRideDate, paymentDate)
                else if (startDate != null) maxOf(startDate, paymentDate)
                else paymentDate
            } else {
                // With no payment date the start date wins over the ride date; with no dates at
                // all the result is the epoch, Date(0).
                if (startDate != null) startDate
                else if (subwayRideDate != null) subwayRideDate
                else Date(0)
            }
        }

        companion object

        // 1 — период истёк и повторов нет, 2 — период ещё идёт, 3 — иное
        fun getStatus(): Int {
            return if(startDate != null) {
                // Status 1 is checked first, so an expired period with repeats left falls to 3.
                // Example: 60 minutes adds 3,600,000 ms to startDate.
                if(startDate!!.time + periodInMinutes*60*1000 < Date().time && amountOfRepeat == 0) 1
                else if(startDate!!.time + periodInMinutes*60*1000 >= Date().time) 2
                else 3
            } else 3
        }

        // Возвращает период с длительностью periodInMinutes или 0, если такого нет
        fun lookupPeriod(): Int {
            // Stays 0 when no DailyPeriod matches periodInMinutes; a match gives its ordinal + 1.
            var period = 0
            for (value in DailyPeriod.values()) {
                if (periodInMinutes == value.minutes) {
                    period = value.ordinal + 1
                    // The first match wins if several values share the same duration.
                    break
                }
            }
            return period
        }
    }
}
