/*
 * Suspending contract that parses raw indexed byte blocks into an Outcome of cards.
 */
package app.nfc

import android.util.SparseArray
import outcome.Outcome

interface NfcCardReader {

    suspend fun readCards(raw: SparseArray<ByteArray>): Outcome<List<Card2>>

}
