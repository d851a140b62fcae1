package parser

import android.util.SparseArray
import outcome.Outcome
import outcome.getOrNull
import outcome.wrapInOutcome
import app.nfc.NfcCardReader
import plus.yeti.plantain.nfc.SpbCard
import java.util.ArrayList
import kotlin.reflect.KClass

internal class InterpreterImpl(@JvmField val parsers: ParserSet) : NfcCardReader {
    override suspend fun parse(data: SparseArray<ByteArray>): Outcome<List<SpbCard>> = wrapInOutcome {
        val result = ArrayList<SpbCard>()
        // Each card type is tried on the same data; a failed parse is dropped, so the list may be
        // empty and keeps the order Plantain, Preferential, Daily.
        parse(data, SpbCard.Plantain::class).getOrNull()?.let { card -> result.add(card) }
        parse(data, SpbCard.Preferential::class).getOrNull()?.let { card -> result.add(card) }
        parse(data, SpbCard.Daily::class).getOrNull()?.let { card -> result.add(card) }
        result
    }

    private suspend fun parse(
        bytes: SparseArray<ByteArray>, clazz: KClass<out SpbCard>
    ): Outcome<SpbCard> = when (clazz) {

        // The outcome is logged under the class name before map widens it to SpbCard.
        SpbCard.Plantain::class -> parsers.plantainParser.parse(bytes).logResult(parsers, "$clazz").map { it }

        SpbCard.Preferential::class -> parsers.preferentialParser.parse(bytes).logResult(parsers, "$clazz")
            .map { it }

        SpbCard.Daily::class -> parsers.dailyParser.parse(bytes).logResult(parsers, "$clazz").map { it }

        else -> throw IllegalStateException("No such parser for $clazz")
    }
}
