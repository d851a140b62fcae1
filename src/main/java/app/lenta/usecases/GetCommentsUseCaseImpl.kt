/*
 * Handles comments for a message through a remote comment DAO and a local repository. Uploads go
 * straight to the DAO; deletion by ID clears the DAO copy and then the repository copy.
 * Observation reads only the repository, remaps each emitted list and sorts it by creation time.
 * Each suspend call runs on the IO dispatcher.
 */
package app.lenta.usecases

import app.lenta.model.Comment
import app.repository.CommentRepository
import com.google.firebase.FirebaseException
import data.dao.CommentDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import mapper.toComment

class GetCommentsUseCaseImpl(
    private val commentsRepository: CommentRepository,
    private val fireComment: CommentDao,
) : MessagesFlowProvider, CommentsUseCases, CommentUploader, CommentLikeSaver {

    /**
     * A false return from insertComment becomes a failed Result carrying a FirebaseException;
     * nothing is thrown to the caller.
     */
    override suspend operator fun invoke(comment: Comment): Result<Unit> {
        return withContext(Dispatchers.IO) {
            if (fireComment.insertComment(comment)) {
                return@withContext Result.success(Unit)
            }
            Result.failure(
                FirebaseException("Error while uploading comment: $comment"),
            )
        }
    }

    /**
     * Any exception from either deletion is caught into a failed Result. The repository deletion
     * runs only after the DAO deletion returns.
     */
    override suspend fun uploadComment(commentId: String): Result<Unit> = kotlin.runCatching {
        withContext(Dispatchers.IO) {
            fireComment.deleteCommentById(commentId)
            commentsRepository.deleteComments(commentId)
        }
    }

    /**
     * The sort is repeated on every emission, so the order holds even when the repository changes.
     */
    override fun observeMessages(messageId: String): Flow<List<Comment>> {
        return commentsRepository.getComments(messageId).map { list ->
            list.map { it.toComment() }.sortedWith(CommentDateComparator())
        }
    }

    /**
     * Orders comments oldest first, by createdAt ascending.
     */
    private class CommentDateComparator : Comparator<Comment> {
        override fun compare(first: Comment, second: Comment): Int {
            return compareValues(first.createdAt, second.createdAt)
        }
    }
}
