package app.content

/**
 * A payment service of the Firestore payment collection; url may hold {card_number}. The sort
 * field holds the display order among payments. The defaults give the no-argument constructor
 * that Firestore's toObjects needs.
 */
data class Payment(
    val id: String = "",
    val name: String = "",
    val description: String = "",
    val url: String = "",
    val enabled: Boolean = false,
    val sort: Int = 0
)
