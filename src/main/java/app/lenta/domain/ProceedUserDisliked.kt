/*
 * Saves a dislike for a message under the given id; success logs info plus a dislikes event, while
 * failure logs info only.
 */
package app.lenta.domain

import kotlinx.coroutines.CoroutineScope
import analytics.AnalyticsLogger

suspend fun CoroutineScope.ProceedUserDisliked(
    viewModel: LentaViewModelImpl,
    item: LentaListItem,
    itemId: String,
) {
    // The existing like flag is passed as it is, so this call does not clear an earlier like.
    val result = viewModel.saveMessageDisliked.invoke(
        uid = itemId,
        message = item.message,
        isLiked = item.likedByUser,
        isDisliked = true,
    )
    if (result.isSuccess) {
        AnalyticsLogger.logInfo(this, "Disliked")
        AnalyticsLogger.logEvent("lenta", DislikesLogger)
    }
    if (result.isFailure) {
        AnalyticsLogger.logInfo(this, "Error while disliking")
    }
}
