package f4

import java.util.Date

object ValueChecks {

    /**
     * A date read from a card counts when it is there and not the zero that marks "no date".
     */
    fun isValid(date: Date?): Boolean = date != null && date.time > 0L
}
