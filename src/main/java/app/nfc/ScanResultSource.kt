package app.nfc

import kotlinx.coroutines.flow.StateFlow

/**
 * Exposes the latest scan result as a state flow, so collectors always get a current value; null
 * until the first scan.
 */
interface ScanResultSource {

    fun getScanResults(): StateFlow<NfcScanResult?>

}
