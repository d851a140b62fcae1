/*
 * Builds a Card2.PlantainCard from sector data, reading each field at the key given by the layout
 * of cached card 1. Balance, both ride counts, payment date and payment value are required.
 * requireNotNull throws IllegalArgumentException when one is missing, which ends the parse inside
 * wrapInOutcome.
 */
package parser

import android.util.SparseArray
import app.content.CityCache
import outcome.Outcome
import outcome.wrapInOutcome
import app.nfc.Card2
import reader.CardReader
import java.util.Date

class PlantainParser : Parser {

    @JvmField
    val store = CityCache

    override suspend fun parse(data: SparseArray<ByteArray>): Outcome<Card2.PlantainCard> = wrapInOutcome {
        // Card 1 supplies the rules for the keys read here.
        val card = store.findCard(1)
        val reader = CardReader(data)

        val cardId = reader.readText()
        // The ride date is optional and stays null when no timestamp is found.
        val subwayRideDate = reader.readTimestamp(card.layout.lastRideDate)?.toLong()?.let { Date(it) }
        val balance = requireNotNull(reader.readInt(card.layout.balance))
        val subwayRideCount = requireNotNull(reader.readInt(card.layout.subwayRideCount))
        val groundRideCount = requireNotNull(reader.readInt(card.layout.onGroundRideCount))
        // Ride cost is optional and passed on as read, possibly null.
        val rideCost = reader.readInt(card.layout.rideCost)
        val paymentDate = requireNotNull(reader.readTimestamp(card.layout.lastPaymentDate)?.toLong()?.let { Date(it) })
        val paymentValue = requireNotNull(reader.readInt(card.layout.paymentValue))

        // cardName is left null, and raw keeps the whole input array.
        Card2.PlantainCard(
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
