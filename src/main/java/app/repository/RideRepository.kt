/*
 * Contract for observing a user's cards as a Flow and for inserting and deleting rides from Card2
 * values.
 */
package app.repository

import app.nfc.Card2
import kotlinx.coroutines.flow.Flow
import plus.yeti.plantain.db.model.entity.Card

interface RideRepository {
    fun observeCards(userUid: String): Flow<List<Card>>
    suspend fun deleteRide(card: Card2)
    suspend fun insertRide(card: Card2)
    fun insertCard(userUid: String, card: Card): List<Card2>
}
