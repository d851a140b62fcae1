package vm

/** An entry of a Firestore list (name, description, url), enabled or not, in its sort order. */
data class FeedItem(
    val name: String,
    val description: String,
    val url: String,
    val enabled: Boolean,
    val sort: Int
)
