/*
 * Contract for reading, inserting and deleting comments grouped under a message id.
 */
package app.repository

import kotlinx.coroutines.flow.Flow
import plus.yeti.plantain.db.model.entity.CommentEntity

interface CommentRepository {
    fun getComments(messageId: String): Flow<List<CommentEntity>>
    fun insertComments(comments: List<CommentEntity>)
    fun deleteComments(messageId: String)
}
