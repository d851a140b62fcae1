/*
 * Renames a card on Dispatchers.IO and suspends the caller until done; newName may be null.
 */
package app.cards

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CardsViewModelImpl.renameCardCoroutine(
    uid: Uid,
    cardId: CardId,
    newName: String?,
) {
    withContext(Dispatchers.IO) {
        renameCard.renameCard(uid, cardId, newName)
    }
}
