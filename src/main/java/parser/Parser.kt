/*
 * Contract for turning a block-indexed card dump into a Card2 outcome.
 */
package parser

import android.util.SparseArray
import app.nfc.Card2
import outcome.Outcome

interface Parser {
    suspend fun parse(c: SparseArray<ByteArray>): Outcome<Card2>

}
