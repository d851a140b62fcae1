/*
 * Reloads comments from latestComments, falling back to those shown in the current state.
 */
package app.lenta.domain

suspend fun CommentsViewModelImpl.updateInteractedCommentsContinuation(message: CommentsContract.State) {
	val data = (message.data as CommentsContract.Content.Comments).comments
    loadComments(latestComments.ifEmpty { data.map { it.comment } })
}
