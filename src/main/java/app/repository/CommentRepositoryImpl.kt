/*
 * Implements CommentRepository by passing each call straight to the comment DAO, with no threading
 * or mapping of its own.
 */
package app.repository

import kotlinx.coroutines.flow.Flow
import plus.yeti.plantain.db.model.entity.CommentEntity

class CommentRepositoryImpl(private val commentDao: app.db.dao.CommentRepository) : CommentRepository {

    /**
     * No dispatcher is chosen here, so each call runs on the caller's thread.
     */
    override fun deleteComments(messageId: String) {
        return commentDao.deleteComment(messageId)
    }

    override fun insertComments(comments: List<CommentEntity>) {
        return commentDao.insertAll(comments)
    }

    override fun getComments(messageId: String): Flow<List<plus.yeti.plantain.db.model.entity.CommentEntity>> {
        return commentDao.observeComments(messageId)
    }

}
