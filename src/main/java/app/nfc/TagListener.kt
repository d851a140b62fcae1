package app.nfc

import android.nfc.Tag

/**
 * Callback pair for the appearance and loss of an NFC tag.
 */
internal interface TagListener {
    fun onTagDetected(tag: Tag)
    fun onTagLost()
}
