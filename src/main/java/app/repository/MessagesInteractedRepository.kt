/*
 * Contract for a user's interaction record per message: suspend one-shot reads and writes, plus a
 * Flow for observing.
 */
package app.repository

import kotlinx.coroutines.flow.Flow
import plus.yeti.plantain.db.model.entity.MessageInteractiveEntity

interface MessagesInteractedRepository {
    suspend fun getInteracted(userUid: String, messageId: String): MessageInteractiveEntity?
    fun observeInteracted(): Flow<List<MessageInteractiveEntity>>
    suspend fun saveInteracted(entity: MessageInteractiveEntity)
}
