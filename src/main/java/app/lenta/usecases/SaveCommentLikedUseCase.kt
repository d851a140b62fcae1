/*
 * Records a user's like on a comment. When isLiked is set, it loads the comment through
 * CommentDao, writes it back with likes raised by one, and then saves this uid's like and dislike
 * flags as a MessageInteractiveEntity. When isLiked is false, nothing is read or written.
 */
package app.lenta.usecases

import app.lenta.model.Comment
import app.repository.MessagesInteractedRepository
import data.dao.CommentDao
import analytics.AnalyticsLogger
import mapper.toComment
import plus.yeti.plantain.db.model.entity.MessageInteractiveEntity

class SaveCommentLikedUseCase(
    private val interactedRepository: MessagesInteractedRepository,
    private val fireComment: CommentDao
) {

    /**
     * Exceptions thrown inside are caught by runCatching and returned as a failed Result. A failed
     * Result from the DAO lookup is not propagated, because onFailure only logs it.
     */
    suspend operator fun invoke(uid: String, comment: Comment, isLiked: Boolean, isDisliked: Boolean): Result<Unit> =
        runCatching {
            if (isLiked) {
                // A failed lookup leaves the counter untouched, but the interaction record below
                // is still saved. For example, a comment with 4 likes is stored back with 5.
                fireComment.findCommentById(comment.commentId)
                    .onSuccess {
                        fireComment.insertComment(
                            it.copy(
                                likes = it.likes + 1
                            ).toComment()
                        )
                    }
                    .onFailure {
                        AnalyticsLogger.w(this, "Error while adding like to $comment", it)
                    }
                // The final flag is always false here, so liking never marks the comment as
                // reported.
                val interacted = MessageInteractiveEntity(
                    comment.commentId,
                    uid,
                    isLiked,
                    isDisliked,
                    false
                )
                AnalyticsLogger.v(this, "Updated: $interacted")
                interactedRepository.saveInteracted(interacted)
            }
        }
}
