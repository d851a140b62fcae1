/*
 * Records a dislike on a comment in two places. It raises the remote dislike counter, then stores
 * the user's like/dislike state in the interacted-messages repository. Both steps run only when
 * disliked is true.
 */
package app.lenta.usecases

import app.lenta.model.Comment
import app.repository.MessagesInteractedRepository
import data.dao.CommentDao
import analytics.AnalyticsLogger
import mapper.toComment
import plus.yeti.plantain.db.model.entity.MessageInteractiveEntity

class SaveCommentDislikedUseCase(
    private val interactedRepository: MessagesInteractedRepository,
    private val fireComment: CommentDao,
) {
    /**
     * Does nothing and succeeds when disliked is false.
     */
    suspend operator fun invoke(
        uid: String,
        comment: Comment,
        liked: Boolean,
        disliked: Boolean,
    ): Result<Unit> = if (disliked)
        /**
         * Exceptions from the lookup, the insert or the repository save all end up as a failed
         * Result.
         */
        runCatching {
            // Read-modify-write: a stored count of 4 is written back as 5. A failed lookup is only
            // logged and does not stop the local save below.
            fireComment.findCommentById(comment.commentId)
                .onSuccess { entity ->
                    fireComment.insertComment(
                        entity.copy(
                            dislikes = entity.dislikes + 1,
                        ).toComment(),
                    )
                }
                .onFailure {
                    AnalyticsLogger.w(
                        this@SaveCommentDislikedUseCase,
                        "Error while adding like to $comment",
                        it,
                    )
                }

            // complained is always written as false here.
            val updated = MessageInteractiveEntity(
                id = comment.commentId,
                uid = uid,
                liked = liked,
                disliked = disliked,
                complained = false,
            )
            AnalyticsLogger.v(this, "Updated: $updated")
            // This result is the one returned from runCatching.
            interactedRepository.saveInteracted(updated)
        }
    else
        Result.success(Unit)
}
