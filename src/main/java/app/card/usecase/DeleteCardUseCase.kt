/*
 * Deletes a card's stored history for a user and returns the outcome as a Result, logging a
 * RemoveCard analytics event.
 */
package app.card.usecase

import analytics.AnalyticsLogger
import app.cards.history.HistoryRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteCardUseCase(private val repository: HistoryRepository) {
    
    suspend fun invoke(userUid: String, cardId: String): Result<Unit> {
        return try {
            // A blank id such as "  " returns a failure before the repository is called.
            if (cardId.isBlank()) {
                AnalyticsLogger.logEvent("RemoveCard") {
                    put("failed", "failed")
                }
                return Result.failure(Exception("No card id"))
            }
            withContext(Dispatchers.IO) {
                // The success event is logged only if this delete returns without throwing, and
                // any throwable becomes Result.failure.
                repository.deleteHistory(userUid, cardId)
                AnalyticsLogger.logEvent("RemoveCard") {
                    put("succeed", "succeed")
                }
            }
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
