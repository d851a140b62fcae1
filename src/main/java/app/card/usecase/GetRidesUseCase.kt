/*
 * Passes the user and card to insertCard, then keeps only the returned rides whose cardType equals
 * the card's type.
 */
package app.card.usecase

import app.nfc.Card2
import app.repository.RideRepository
import plus.yeti.plantain.db.model.entity.Card

class GetRidesUseCase(private val spbCardRepository: RideRepository) {
    
    suspend fun invoke(userUid: String, card: Card): List<Card2> {
        val rides = spbCardRepository.insertCard(userUid, card)
        val type = card.type
        return rides
            .filter { it.cardType == type }
    }
}
