/*
 * Event that carries a card once that card is prepared.
 */
package app.reader.card

import app.nfc.Card2

data class OnCardReady(val spbCard: Card2) : ReaderContract.Event
