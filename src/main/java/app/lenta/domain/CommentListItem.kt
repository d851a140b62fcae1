package app.lenta.domain

import app.lenta.model.Comment
import outcome.ListItem

/**
 * @property likedByUser true если пользователь оценил комментарий
 * @property dislikedByUser true если пользователь дезлайкнул комментарий
 */
data class CommentListItem(
    @JvmField val comment: Comment,
    val likedByUser: Boolean,
    val dislikedByUser: Boolean,
    val selfMessage: Boolean,
) : ListItem {

    override val id: String
        get() = comment.commentId
}
