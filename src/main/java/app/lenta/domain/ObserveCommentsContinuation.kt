/*
 * Forwards updated interacted-message entities to the view model as one action.
 */
package app.lenta.domain

import plus.yeti.plantain.db.model.entity.MessageInteractiveEntity

fun CommentsViewModelImpl.observeCommentsContinuation(comments: List<MessageInteractiveEntity>) {
	sendAction(OnInteractedMessagesUpdated(comments))
}
