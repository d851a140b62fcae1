/*
 * Turns the sector data of a daily card into a Card2.DailyCard, reading every field at the key
 * given by the layout of cached card 3. Timestamps become Date objects, and a missing one stays
 * null. The period code becomes minutes, and a missing repeat count becomes 0. The whole parse
 * runs inside wrapInOutcome, so the result comes back as an Outcome.
 */
package parser

import android.util.SparseArray
import app.content.CityCache
import outcome.Outcome
import outcome.wrapInOutcome
import app.nfc.Card2
import reader.CardReader
import java.util.Date

class DailyParser : Parser {

    @JvmField
    val store = CityCache

    override suspend fun parse(data: SparseArray<ByteArray>): Outcome<Card2.DailyCard> = wrapInOutcome {
        // The card layout fetched here supplies every key used below, so the reads depend on card
        // 3 being in the cache.
        val card = store.findCard(3)
        val reader = CardReader(data)

        val cardId = reader.readText()
        // A missing timestamp gives a null date instead of failing the parse.
        val startDate =
            reader.readTimestamp(card.layout.startDate)?.toLong()?.let { Date(it) }
        val subwayRideDate =
            reader.readTimestamp(card.layout.lastRideDate)?.toLong()?.let { Date(it) }


        val numberOfMinutesKey = card.layout.period
        val numberOfMinutesData = reader.readInt(numberOfMinutesKey)
            ?: 0 // кол-во минут в данном случае 0|231|233|235|249
        // Only these four codes map to a period of days, for example 233 gives 4 * 60 * 24 = 5760
        // minutes; any other value gives 0.
        val numberOfMinutes = when (numberOfMinutesData) {
            249 -> 1 * 60 * 24 // 1
            231 -> 2 * 60 * 24 // 2
            233 -> 4 * 60 * 24 // 4
            235 -> 6 * 60 * 24 // 6
            else -> 0
        } // переделываем в минуты

        val numberOfRepeatKey = card.layout.repeat
        // A missing repeat count is not an error; it becomes 0 rides.
        val numberOfRepeat =
            reader.readInt(numberOfRepeatKey) ?: 0 // кол-во поездок

        val paymentDate = reader.readTimestamp(card.layout.lastPaymentDate)?.toLong()?.let { Date(it) }


        // cardName is left null, and raw keeps the full input so it can be used later.
        Card2.DailyCard(
            cardId = cardId,
            cardName = null,
            startDate = startDate,
            subwayRideDate = subwayRideDate,
            paymentDate = paymentDate,
            periodInMinutes = numberOfMinutes,
            amountOfRepeat = numberOfRepeat,
            raw = data
        )
    }
}
