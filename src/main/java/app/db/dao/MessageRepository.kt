/*
 * Declares MessageEntity storage extending Writer, with nullable lookup and deletion by id and a
 * Flow of all messages.
 */
package app.db.dao

import di.Writer
import kotlinx.coroutines.flow.Flow
import plus.yeti.plantain.db.model.entity.MessageEntity

interface MessageRepository: Writer<MessageEntity> {
    fun findMessage(id: String): MessageEntity?
    fun deleteMessage(id: String)
    fun observeMessages(): Flow<List<MessageEntity>>
}
