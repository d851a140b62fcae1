/*
 * Passes message operations to the message DAO. Only saveMessages moves its work onto the IO
 * dispatcher. The insert, lookup and delete calls run on whatever thread calls them.
 */
package app.repository

import app.db.dao.MessageRepository
import analytics.AnalyticsLogger.v
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import plus.yeti.plantain.db.model.entity.MessageEntity

class MessagesRepositoryImpl(private val messageDao: MessageRepository ) : MessagesRepository {

    override fun deleteMessage(message: MessageEntity) {
        // Logs the whole entity through the analytics logger before the delete.
        v(this, "Deleting message entity: $message")
        // Deletion uses only the entity's id, so the other fields of the passed entity play no
        // part.
        messageDao.deleteMessage(message.id)
    }

    override fun insertMessage(message: MessageEntity){
        return messageDao.insert(message)
    }

    override fun observeMessages(): Flow<List<MessageEntity>> {
        return messageDao.observeMessages()
    }

    override fun getMessageById(id: String): MessageEntity?{
        return messageDao.findMessage(id)
    }

    /**
     * Writes the whole list in one DAO call on the IO dispatcher.
     */
    override suspend fun saveMessages(messages: List<MessageEntity>) = withContext(Dispatchers.IO){
        messageDao.insertAll(messages)
    }
}
