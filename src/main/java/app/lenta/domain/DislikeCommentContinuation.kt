/*
 * Saves the active user's dislike of a comment and logs success or failure to analytics.
 */
package app.lenta.domain

import kotlinx.coroutines.CoroutineScope
import analytics.AnalyticsLogger

suspend fun CommentsViewModelImpl.dislikeCommentContinuation(scope: CoroutineScope, item: CommentListItem) {
	// The item's existing like flag is kept while dislike is set true.
	saveCommentDisliked((activeUser.dataStore.value as String),
		item.comment, item.likedByUser, true).onSuccess {
        AnalyticsLogger.log(scope, "Disliked: ${item.comment}")
        AnalyticsLogger.logEvent("lenta") { put("commentLikes", "likes") }
    }.onFailure {
        AnalyticsLogger.log(scope, "Error while disliking: ${item.comment}")
    }
}
