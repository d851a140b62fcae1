/*
 * Declares Card storage extending Writer: lookups by owner or by user and name, rename and delete
 * by that pair, and a query Flow.
 */
package app.db.dao

import di.Writer
import kotlinx.coroutines.flow.Flow
import plus.yeti.plantain.db.model.entity.Card

interface CardRepository: Writer<Card> {
    fun findAllCardsByOwner(ownerUid: String): List<Card>
    fun findCard(userUid: String, name: String): Card?
    fun loadAllCards(): List<Card>
    fun deleteCard(userUid: String, name: String)
    fun updateCard(userUid: String, name: String, newName: String)
    fun observeCardsByQuery(query: String): Flow<List<Card>>
}
