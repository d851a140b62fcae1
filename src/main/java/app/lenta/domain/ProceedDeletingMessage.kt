/*
 * Deletes a lenta message through the view model and records the outcome in analytics: a success
 * event, or else an error log followed by a failure event.
 */
package app.lenta.domain

import kotlinx.coroutines.CoroutineScope
import analytics.AnalyticsLogger

suspend fun CoroutineScope.ProceedDeletingMessage(
    viewModel: LentaViewModelImpl,
    item: LentaListItem,
) {
    val result = viewModel.deleteMessage.delete(item.message)
    if (result.isSuccess) {
        AnalyticsLogger.logEvent("lenta", DeletedSucceededLogger)
    }
    result.exceptionOrNull()?.let { error ->
        AnalyticsLogger.logError(
            this,
            "Error while deleting message",
            error
        )
        AnalyticsLogger.logEvent("lenta", DeletedFailedLogger)
    }
}
