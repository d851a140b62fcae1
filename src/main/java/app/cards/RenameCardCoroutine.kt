package app.cards

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CardsViewModelImpl.renameCardCoroutine(
    cardId: CardId,
    newName: String,
    newLabel: String,
) {
    // The rename runs on the IO dispatcher so the caller's thread is not blocked by it.
    withContext(Dispatchers.IO) {
        renameCard.renameCard(cardId, newName, newLabel)
    }
}
