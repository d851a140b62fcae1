package app.lenta.domain

/**
 * Suspends until the downloader returns; failures propagate to the caller.
 */
suspend fun CommentsViewModelImpl.getMessageByIdContinuation(messageId: String) {
    commentsDownloader.downloadMessage(messageId)
}
