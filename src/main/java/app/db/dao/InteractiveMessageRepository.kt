/*
 * Declares MessageInteractiveEntity storage extending Writer, with a nullable lookup by user and
 * message id and a Flow of all entries.
 */
package app.db.dao

import di.Writer
import kotlinx.coroutines.flow.Flow
import plus.yeti.plantain.db.model.entity.MessageInteractiveEntity

interface InteractiveMessageRepository : Writer<MessageInteractiveEntity> {

    fun findInteractiveMessage(userUid: String, messageId: String): MessageInteractiveEntity?
    fun observeInteractiveMessages(): Flow<List<MessageInteractiveEntity>>

}
