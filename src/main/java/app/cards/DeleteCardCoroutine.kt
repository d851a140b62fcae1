package app.cards

/**
 * Removes the card for this uid through the repository; no state action follows here.
 */
private suspend fun CardsViewModelImpl.deleteCard(
    uid: String, cardId: String,
) {
    cardRepository.deleteCard(uid, cardId)
}
