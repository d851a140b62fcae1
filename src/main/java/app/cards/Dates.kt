package app.cards

import java.util.Calendar
import java.util.Date

/**
 * A date a card really holds: one after the year 2000 starts (Moscow time); a blank date reads as 0.
 */
internal fun Date.isRelevant(): Boolean = time >= 946674000000L

/**
 * Same year and month as other, and with checkDay the same day of the month as well.
 */
internal fun Date.sameMonthOrDay(other: Date, checkDay: Boolean): Boolean {
    val a = Calendar.getInstance().apply { time = this@sameMonthOrDay }
    val b = Calendar.getInstance().apply { time = other }
    return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.MONTH) == b.get(Calendar.MONTH) &&
        (!checkDay || a.get(Calendar.DAY_OF_MONTH) == b.get(Calendar.DAY_OF_MONTH))
}
