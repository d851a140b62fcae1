package mapper

import app.lenta.model.Comment
import java.util.Date
import plus.yeti.plantain.db.model.entity.CommentEntity

/**
 * The stored comment as the model; createdAt stays null when the row has no time.
 */
fun CommentEntity.toComment() = Comment(
    commentId = id,
    messageId = messageId,
    enabled = enabled,
    createdAt = createdAtLong?.let { Date(it) },
    uid = uid,
    author = author,
    commentText = comment,
    likes = likes,
    dislikes = dislikes,
    complains = complains,
)
