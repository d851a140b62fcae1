/*
 * Bundles the comment DAO and the repository that the download coroutine reads from and writes to.
 */
package app.lenta.usecases

import app.repository.CommentRepository
import data.dao.CommentDao

class CommentsDownloader(
    val fireComment: CommentDao,
    val commentsRepository: CommentRepository,
)
