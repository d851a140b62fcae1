/*
 * Lazily built intent filters that let foreground dispatch accept NFC intents with either the
 * tech-discovered or the tag-discovered action.
 */
package app.nfc

import android.content.IntentFilter
import android.nfc.NfcAdapter

internal val NfcIntentFilters: Array<IntentFilter> by lazy {
    arrayOf(
        IntentFilter().apply {
            addAction(NfcAdapter.ACTION_TECH_DISCOVERED)
        },
        IntentFilter().apply {
            addAction(NfcAdapter.ACTION_TAG_DISCOVERED)
        }
    )
}
