/*
 * Passes the comment id to deleteComment.uploadComment; only a failure sends the DeleteFailed
 * effect, and success sends nothing.
 */
package app.lenta.domain

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.DeleteCommentJob(
    viewModel: CommentsViewModelImpl,
    item: CommentListItem,
) {
    viewModel.deleteComment
        .uploadComment(item.comment.commentId)
        .onFailure {
            viewModel.sendSignal(CommentsContract.Effect.DeleteFailed)
        }
}
