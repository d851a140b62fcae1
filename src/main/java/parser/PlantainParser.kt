package parser

import android.util.SparseArray
import app.content.CityCache
import outcome.Outcome
import outcome.wrapInOutcome
import plus.yeti.plantain.nfc.SpbCard
import reader.CardReader
import java.util.Date

internal class PlantainParser : Parser {

    @JvmField
    val store = CityCache.instance

    override suspend fun parse(data: SparseArray<ByteArray>): Outcome<SpbCard.Plantain> = wrapInOutcome {
        // Card 2 supplies the rules for the keys read here.
        val card = store.findCard(2)
        val reader = CardReader(data)

        val cardId = reader.readText()
        val subwayRideDate = reader.readTimestamp(card.rules.rideDateKey())?.toLong()?.let { Date(it) }
        // Balance, both ride counts, payment date and payment value are required; a missing one
        // throws, and wrapInOutcome turns that into a failed result.
        val balance = requireNotNull(reader.readNullableInt(card.rules.balanceKey()))
        val subwayRideCount = requireNotNull(reader.readInt(card.rules.subwayCountKey()))
        val groundRideCount = requireNotNull(reader.readInt(card.rules.onGroundCountKey()))
        // Ride cost and ride date may be absent and stay null.
        val rideCost = reader.readNullableInt(card.rules.rideCostKey())
        val paymentDate = requireNotNull(reader.readTimestamp(card.rules.paymentDateKey())?.toLong()?.let { Date(it) })
        val paymentValue = requireNotNull(reader.readNullableInt(card.rules.paymentValueKey()))

        SpbCard.Plantain(
            cardId = cardId,
            cardName = null,
            rideDate = subwayRideDate,
            rideCost = rideCost,
            balance = balance,
            subwayRideCount = subwayRideCount,
            onGroundRideCount = groundRideCount,
            paymentDate = paymentDate,
            paymentValue = paymentValue,
            raw = data
        )
    }
}
