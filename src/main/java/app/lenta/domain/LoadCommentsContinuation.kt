/*
 * Passes every comments emission for the message to loadComments, suspending while collecting.
 */
package app.lenta.domain

import app.lenta.model.Message

suspend fun CommentsViewModelImpl.loadCommentsContinuation(message: Message) {
	getCommentsUseCase.observeMessages(message.id).collect { loadComments(it) }
}
