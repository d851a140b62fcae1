/*
 * Event that carries every card found in a single detection.
 */
package app.reader.card

import app.nfc.Card2

data class OnNewCardDetected(val detectedList: List<Card2>) : ReaderContract.Event
