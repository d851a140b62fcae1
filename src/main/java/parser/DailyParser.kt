package parser

import android.util.SparseArray
import app.content.CityCache
import outcome.Outcome
import outcome.wrapInOutcome
import plus.yeti.plantain.nfc.SpbCard
import reader.CardReader
import java.util.Date

internal class DailyParser : Parser {

    @JvmField
    val store = CityCache.instance

    override suspend fun parse(data: SparseArray<ByteArray>): Outcome<SpbCard.Daily> = wrapInOutcome {
        // Card 3 supplies the rules that give every key read below.
        val card = store.findCard(3)
        val reader = CardReader(data)

        val cardId = reader.readText()
        // A missing timestamp leaves the date null instead of failing the parse.
        val startDate =
            reader.readTimestamp(card.rules.startDateKey())?.toLong()?.let { Date(it) }
        val subwayRideDate =
            reader.readTimestamp(card.rules.rideDateKey())?.toLong()?.let { Date(it) }


        val numberOfMinutesKey = card.rules.periodKey()
        val numberOfMinutesData = reader.readInt(numberOfMinutesKey)
            ?: 0 // кол-во минут в данном случае 0|231|233|235|249
        // Only these four codes map to a period, for example 233 gives 4 * 60 = 240 minutes; any
        // other value gives 0.
        val numberOfMinutes = when (numberOfMinutesData) {
            249 -> 1 * 60 // 1
            231 -> 2 * 60 // 2
            233 -> 4 * 60 // 4
            235 -> 6 * 60 // 6
            else -> 0
        } // переделываем в минуты

        val numberOfRepeatKey = card.rules.repeatKey()
        val numberOfRepeat =
            reader.readInt(numberOfRepeatKey) ?: 0 // кол-во поездок

        val paymentDate = reader.readTimestamp(card.rules.paymentDateKey())?.toLong()?.let { Date(it) }


        SpbCard.Daily(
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
