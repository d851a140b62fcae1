package app.nfc

/**
 * The card kinds by their Card2.cardType code.
 */
enum class CardType(val code: Int) {
    PLANTAIN(1),
    PREFERENTIAL(2),
    DAILY(3);

    companion object {
        /** Null for a code no kind has, such as a custom card's -1000. */
        fun fromCode(code: Int): CardType? = values().firstOrNull { it.code == code }
    }
}
