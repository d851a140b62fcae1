package app.util

/**
 * Opens a payment service's page for the card.
 */
fun interface CardInput {
    fun openUrl(url: String)
}
