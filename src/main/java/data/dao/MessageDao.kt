/*
 * Declares message storage, taking the Message model for inserts and deletes and MessageEntity for
 * updates and reads, plus a separate send for developer messages.
 */
package data.dao

import app.lenta.model.Message
import kotlinx.coroutines.flow.Flow
import plus.yeti.plantain.db.model.entity.MessageEntity

interface MessageDao {


    suspend fun insertMessage(message: Message): Boolean?

    suspend fun updateMessage(entity: MessageEntity): Boolean

    suspend fun findMessageById(id: String): Result<MessageEntity>

    fun observeMessages(): Flow<List<MessageEntity>>


    suspend fun deleteMessage(message: Message): Boolean

    /**
     * Sends a developers message to the developers' collection, message_to_developers.
     */
    suspend fun sendToDevelopers(message: Message.DevelopersMessage): Boolean
}
