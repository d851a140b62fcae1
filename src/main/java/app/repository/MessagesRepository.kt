/*
 * Contract for messages: a Flow of all messages, single-message calls without suspend, and a
 * suspending bulk save.
 */
package app.repository

import kotlinx.coroutines.flow.Flow
import plus.yeti.plantain.db.model.entity.MessageEntity

interface MessagesRepository {
    fun observeMessages(): Flow<List<MessageEntity>>
    fun insertMessage(message: MessageEntity)
    fun getMessageById(id: String): MessageEntity?
    fun deleteMessage(message: MessageEntity)
    suspend fun saveMessages(messages: List<MessageEntity>)
}
