/*
 * Read-only access to the current NFC availability as a state flow.
 */
package app.nfc

import kotlinx.coroutines.flow.StateFlow

interface NfcStateSource {

    fun getState(): StateFlow<NfcState>

}
