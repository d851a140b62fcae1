/*
 * Saves the active user's like of a comment and logs success or failure to analytics.
 */
package app.lenta.domain

import kotlinx.coroutines.CoroutineScope
import analytics.AnalyticsLogger

suspend fun CommentsViewModelImpl.likeCommentContinuation(scope: CoroutineScope, item: CommentListItem) {
	// Like is set true while the item's existing dislike flag is kept.
	saveCommentLiked.invoke((activeUser.dataStore.value as String),
		item.comment, true, item.dislikedByUser).onSuccess {
        AnalyticsLogger.log(scope, "Liked comment: ${item.comment}")
        AnalyticsLogger.logEvent("lenta") { put("commentLikes", "likes") }
    }.onFailure {
        AnalyticsLogger.log(scope, "Error while liking: ${item.comment}")
    }
}
