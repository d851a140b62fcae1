/*
 * Renames a card by building a continuation with these arguments and invoking it immediately.
 */
package app.card.usecase

import app.cards.history.HistoryRepository

class RenameCardUseCase(val repository: HistoryRepository) {
    suspend fun renameCard(userUid: String, cardId: String, name: String?) =
        RenameCardContinuation(this, userUid, cardId, name)()
}
