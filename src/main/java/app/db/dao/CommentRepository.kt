/*
 * Declares CommentEntity storage extending Writer, deleting by id and observing one message's
 * comments as a Flow.
 */
package app.db.dao

import di.Writer
import kotlinx.coroutines.flow.Flow
import plus.yeti.plantain.db.model.entity.CommentEntity

interface CommentRepository: Writer<CommentEntity>{
    fun deleteComment(id: String)
    fun observeComments(messageId: String): Flow<List<CommentEntity>>
}
