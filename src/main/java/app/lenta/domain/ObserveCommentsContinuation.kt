package app.lenta.domain

import app.lenta.model.Comment

fun CommentsViewModelImpl.observeCommentsContinuation(comments: List<Comment>) {
	// Wraps the comment list into an OnInteractedMessagesUpdated action unchanged.
	sendAction(OnInteractedMessagesUpdated(comments))
}
