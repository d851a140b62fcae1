/*
 * Turns comments into list items. Each comment's stored interaction sets its like and dislike
 * flags, and a missing entity counts as false. The item is marked as the user's own when it is
 * theirs.
 */
package app.lenta.domain

import config.AppConfig.OfficialAccounts
import app.lenta.model.Comment
import plus.yeti.plantain.db.model.entity.MessageInteractiveEntity

internal suspend fun List<Comment>.asCommentListItems(
    currentUserUid: String,
    findMessageInteractiveEntity: suspend (comment: Comment) -> MessageInteractiveEntity?
): List<CommentListItem> {
    return mapTo(mutableListOf()) { comment ->
        val likedByUser = findMessageInteractiveEntity(comment)?.liked ?: false
        val dislikedByUser =
            findMessageInteractiveEntity(comment)?.disliked ?: false
        // This is also true for every comment when the current user is one of the official
        // accounts.
        val selfMessage = comment.uid == currentUserUid || OfficialAccounts.ids().contains(currentUserUid)
        CommentListItem(comment, likedByUser, dislikedByUser, selfMessage)
    }
}
