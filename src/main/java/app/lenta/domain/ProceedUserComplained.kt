/*
 * Saves a report for a lenta message under the given id, then logs whether saving worked.
 */
package app.lenta.domain

import kotlinx.coroutines.CoroutineScope
import analytics.AnalyticsLogger

suspend fun CoroutineScope.ProceedUserComplained(
    viewModel: LentaViewModelImpl,
    item: LentaListItem,
    itemId: String,
) {
    // The current like and dislike flags are passed through unchanged, so a report keeps the
    // user's existing reaction.
    val result = viewModel.saveMessageComplained.invoke(
        uid = itemId,
        message = item.message,
        isLiked = item.likedByUser,
        isDisliked = item.dislikedByUser,
        isReported = true,
    )
    if (result.isSuccess) {
        AnalyticsLogger.logInfo(this, "Complained")
    }
    if (result.isFailure) {
        AnalyticsLogger.logInfo(this, "Error while complained")
    }
}
