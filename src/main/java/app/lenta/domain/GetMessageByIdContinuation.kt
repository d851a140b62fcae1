package app.lenta.domain

/**
 * The message goes to the state; one that can't be found closes the sheet with an error.
 */
suspend fun CommentsViewModelImpl.getMessageByIdContinuation(messageId: String) {
    getMessage.saveDislike(messageId).onSuccess { sendAction(OnMessageLoaded(it)) }.onFailure { sendAction(ToastRequested) }
}
