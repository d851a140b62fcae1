/*
 * Declares two callbacks: one receives a detected Android NFC Tag, the other takes no arguments
 * and reports a lost tag.
 */
package app.nfc

import android.nfc.Tag

interface TagListener {
    fun onTagDetected(tag: Tag)
    fun onTagLost()
}
