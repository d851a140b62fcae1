/*
 * Declares card lookup, history deletion and saving of a card or its name, each scoped by user uid
 * and card id.
 */
package app.cards.history

import plus.yeti.plantain.db.model.entity.Card

interface HistoryRepository {
    fun getCard(userUid: String, cardId: String): Card?

    suspend fun deleteHistory(userUid: String, cardId: String): Boolean

    suspend fun saveCard(card: Card)

    suspend fun saveCardName(userUid: String, cardId: String, cardName: String)
}
