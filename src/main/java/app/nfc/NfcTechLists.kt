/*
 * Tech lists for foreground dispatch: a tag matches if it supports either MifareClassic or NfcA.
 */
package app.nfc

import android.nfc.tech.MifareClassic
import android.nfc.tech.NfcA

internal val NfcTechLists: Array<Array<String>> by lazy {
    arrayOf(
        arrayOf(MifareClassic::class.java.name),
        arrayOf(NfcA::class.java.name)
    )
}
