/*
 * Backs the interaction contract with the interactive-message DAO. The one-shot lookup and the
 * save switch to the IO dispatcher. Observation returns the DAO's Flow unchanged.
 */
package app.repository

import app.db.dao.InteractiveMessageRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import plus.yeti.plantain.db.model.entity.MessageInteractiveEntity

class MessagesInteractedRepositoryImpl(private val messageInteractiveDao: InteractiveMessageRepository): MessagesInteractedRepository{

    override suspend fun getInteracted(userUid: String, messageId: String): MessageInteractiveEntity? {
        // Null means this user has no stored interaction for the message.
        return withContext(Dispatchers.IO){
            messageInteractiveDao.findInteractiveMessage(userUid, messageId)
        }
    }

    /**
     * Not wrapped in withContext, because the Flow is only returned here, not collected.
     */
    override fun observeInteracted(): Flow<List<MessageInteractiveEntity>> {
        return messageInteractiveDao.observeInteractiveMessages()
    }

    override suspend fun saveInteracted(entity: MessageInteractiveEntity): Unit =
        withContext(Dispatchers.IO){
            messageInteractiveDao.insert(entity)
        }
}
