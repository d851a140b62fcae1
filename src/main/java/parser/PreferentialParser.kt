/*
 * Decodes a preferential transit card from a block dump into Card2.PreferentialCard, taking field
 * positions from card structure 2 in CityCache. A CardReader over the dump reads the id, ride
 * count and dates, while both names are rebuilt here from raw blocks that parseRules locates. A
 * failure while decoding a name only makes that name null.
 */
package parser

import android.util.SparseArray
import app.content.CityCache
import app.helpers.parseRules
import app.nfc.Card2
import outcome.wrapInOutcome
import reader.CardReader
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.Date

class PreferentialParser : Parser {
    val cardRepository: CityCache = CityCache

    /**
     * Reads a preferential card from a dump keyed by block index, using the layout of card
     * structure 2 from the city cache.
     */
    override suspend fun parse(c: SparseArray<ByteArray>) = wrapInOutcome {
        val struct = cardRepository.findCard(2)
        val reader = CardReader(c)
        val cardId = reader.readText()

        // Blocks in the dump are indexed as sector * 4 + block
        val lastNameRules = parseRules(struct.layout.lastName)
        val lastName = try {
            val charset = Charset.forName("Windows-1251")
            val first: ByteArray = reader.sparseArray[lastNameRules[0].sector * 4 + lastNameRules[0].block]
            val second: ByteArray = reader.sparseArray[lastNameRules[1].sector * 4 + lastNameRules[1].block]
            val buffer = ByteBuffer.wrap(first + second)
            // The two blocks are joined and decoded as Windows-1251, the first character is
            // dropped and the rest trimmed. A missing block or rule throws into the catch, which
            // gives null.
            String(buffer.array(), charset).substring(1).trim()
        } catch (e: Exception) {
            null
        }
        val firstNameRules = parseRules(struct.layout.firstName)
        val firstName = try {
            val charset = Charset.forName("Windows-1251")
            val first: ByteArray = reader.sparseArray[firstNameRules[0].sector * 4 + firstNameRules[0].block]
            val second: ByteArray = reader.sparseArray[firstNameRules[1].sector * 4 + firstNameRules[1].block]
            val third: ByteArray = reader.sparseArray[firstNameRules[2].sector * 4 + firstNameRules[2].block]
            val buffer = ByteBuffer.wrap(first + second + third)
            val array = buffer.array()
            // The name ends at the first zero byte
            String(array, charset).substring(1, array.indexOf(0)).trim()
        } catch (e: Exception) {
            null
        }

        // A ride count that cannot be read counts as 0.
        val subwayRideCount = reader.readInt(struct.layout.subwayRideCount) ?: 0
        // requireNotNull throws when the expiration date cannot be read, while the ride and
        // payment dates below simply become null. The long is taken as milliseconds by Date.
        val expired = Date(requireNotNull(reader.readLong(struct.layout.expirationDate.toIntArray())).toLong())
        val rideDate = reader.readLong(struct.layout.lastRideDate.toIntArray())?.let { Date(it.toLong()) }
        val paymentDate = reader.readLong(struct.layout.lastPaymentDate.toIntArray())?.let { Date(it.toLong()) }

        return@wrapInOutcome Card2.PreferentialCard(
            cardId = cardId,
            cardName = null,
            lastName = lastName,
            firstName = firstName,
            expired = expired,
            subwayRideCount = subwayRideCount,
            rideDate = rideDate,
            paymentDate = paymentDate,
            raw = c
        )
    }

}
