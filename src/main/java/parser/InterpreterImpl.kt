/*
 * Reads every supported card kind from one sector dump by running the plantain, preferential and
 * daily parsers from the shared ParserSet in turn. Each parser's outcome is logged under its class
 * name. Any failure is then dropped by getOrNull, so the returned list holds only the kinds that
 * parsed. The list keeps that fixed order and may be empty.
 */
package parser

import android.util.SparseArray
import outcome.Outcome
import outcome.getOrNull
import outcome.logResult
import outcome.map
import outcome.wrapInOutcome
import app.nfc.NfcCardReader
import app.nfc.Card2
import java.util.ArrayList
import kotlin.reflect.KClass

class InterpreterImpl(@JvmField val parsers: ParserSet) : NfcCardReader {
    override suspend fun readCards(data: SparseArray<ByteArray>): Outcome<List<Card2>> = wrapInOutcome {
        val result = ArrayList<Card2>()
        // A failed parse only skips this card kind; the later parsers still run.
        parse(data, Card2.PlantainCard::class).getOrNull()?.let { card -> result.add(card) }
        parse(data, Card2.PreferentialCard::class).getOrNull()?.let { card -> result.add(card) }
        parse(data, Card2.DailyCard::class).getOrNull()?.let { card -> result.add(card) }
        result
    }

    /**
     * The parser is chosen by exact class match, and a class with no branch throws
     * IllegalStateException.
     */
    private suspend fun parse(
        bytes: SparseArray<ByteArray>, clazz: KClass<out Card2>
    ): Outcome<Card2> = when (clazz) {

        // The outcome is logged under the class name before map widens it to Card2.
        Card2.PlantainCard::class -> parsers.plantainParser.parse(bytes).logResult(parsers, "$clazz").map { it }

        Card2.PreferentialCard::class -> parsers.preferentialParser.parse(bytes).logResult(parsers, "$clazz")
            .map { it }

        Card2.DailyCard::class -> parsers.dailyParser.parse(bytes).logResult(parsers, "$clazz").map { it }

        else -> throw IllegalStateException("No such parser for $clazz")
    }
}
