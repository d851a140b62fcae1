/*
 * Saves a like for a message under the given id; success logs info plus a likes event, while
 * failure logs info only.
 */
package app.lenta.domain

import kotlinx.coroutines.CoroutineScope
import analytics.AnalyticsLogger

suspend fun CoroutineScope.ProceedUserLiked(
    viewModel: LentaViewModelImpl,
    item: LentaListItem,
    itemId: String,
) {
    // The existing dislike flag is passed as it is, so this call does not clear an earlier
    // dislike.
    val result = viewModel.saveMessageLiked.invoke(
        uid = itemId,
        message = item.message,
        isLiked = true,
        isDisliked = item.dislikedByUser,
    )
    if (result.isSuccess) {
        AnalyticsLogger.logInfo(this, "Liked")
        AnalyticsLogger.logEvent("lenta", LikesLogger)
    }
    if (result.isFailure) {
        AnalyticsLogger.logInfo(this, "Error while liking")
    }
}
