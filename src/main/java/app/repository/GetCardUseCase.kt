/*
 * A callable use case that runs the card lookup on the IO dispatcher and returns null when no card
 * matches.
 */
package app.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import plus.yeti.plantain.db.model.entity.Card

class GetCardUseCase(private val cardRepository: CardRepository) {
    suspend operator fun invoke(userUid: String, cardId: String): Card? {
        return withContext(Dispatchers.IO) {
            cardRepository.findCard(userUid, cardId)
        }
    }
}
