/*
 * Result of one scan: Error keeps only the raw blocks, while Ride also carries the parsed cards.
 */
package app.nfc

import android.util.SparseArray

sealed class NfcScanResult {

    data class Error(
        val raw: SparseArray<ByteArray>
    ) : NfcScanResult()

    data class Ride(
        val spbCards: List<Card2>,
        val raw: SparseArray<ByteArray>
    ) : NfcScanResult()

}
