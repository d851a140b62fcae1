/*
 * Forwards an updated user id to the view model as an action.
 */
package app.lenta.domain

fun CommentsViewModelImpl.observeDataContinuation(id: String) {
	sendAction(OnUserUpdated2(id))
}
