/*
 * Whether NFC is usable: unsupported, switched off, lacking permission, or ready.
 */
package app.nfc

sealed class NfcState {

    object Unsupported : NfcState()

    object Disabled : NfcState()

    object NoPermission : NfcState()

    object Enabled : NfcState()

}
