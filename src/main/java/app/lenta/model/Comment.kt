/*
 * Holds one comment on a message, linked by messageId, with its author, text and vote counts.
 */
package app.lenta.model

import java.util.Date

data class Comment(
    val commentId: String,
    val messageId: String,
    val enabled: Boolean,
    /** Time when this comment was created. */
    val createdAt: Date?,
    val uid: String,
    val author: String,
    val commentText: String,
    val likes: Int,
    val dislikes: Int,
    val complains: Int,
)
