package app.cards

import app.nfc.Card2

// Orders cards by effective date, newest first.
class CardComparator : Comparator<Card2> {
    override fun compare(card1: Card2, card2: Card2): Int {
        // Arguments are swapped to sort descending; compareValues puts null dates before non-null
        // ones in that order.
        return compareValues(card2.effectiveDate, card1.effectiveDate)
    }
}
