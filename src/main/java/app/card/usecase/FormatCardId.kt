package app.card.usecase

/**
 * The card number as shown in short: its last four characters after a dot.
 */
fun String.formatCardId(): String = if (length > 4) "•" + takeLast(4) else this
