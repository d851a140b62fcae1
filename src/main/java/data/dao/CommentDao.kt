/*
 * Declares comment storage: insert a Comment model, then fetch, observe or delete the stored
 * CommentEntity rows by id.
 */
package data.dao

import app.lenta.model.Comment
import kotlinx.coroutines.flow.Flow
import plus.yeti.plantain.db.model.entity.CommentEntity

interface CommentDao {


    suspend fun insertComment(comment: Comment): Boolean


    suspend fun findCommentById(id: String): Result<CommentEntity>

    fun observeComments(id: String): Flow<List<CommentEntity>>


    suspend fun deleteCommentById(id: String): Boolean

}
