/*
 * Deletes a user's card by invoking cardRepository with uid and cardId.
 */
package app.cards

internal suspend fun CardsViewModelImpl.deleteCard(
    uid: String, cardId: String,
) {
    cardRepository.invoke(uid, cardId)
}
