package app.content

/**
 * The sort field holds the display order among payments.
 */
data class Payment(
    val name: String,
    val description: String,
    val url: String,
    val enabled: Boolean,
    val sort: Int
)
