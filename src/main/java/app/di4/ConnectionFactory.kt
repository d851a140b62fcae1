/*
 * Creates a CommentsDownloader from the scope's CommentDao and CommentRepository, the comment
 * counterpart of LinkFactory's MessagesDownloader.
 */
package app.di4

import app.lenta.usecases.CommentsDownloader
import app.parameters.ParameterHolder
import app.repository.CommentRepository
import org.koin.core.scope.Scope as ScopeContext
import data.dao.CommentDao
import kotlin.jvm.internal.Lambda

object ConnectionFactory : Lambda<Any>(2), Function2<ScopeContext, ParameterHolder, Any> {
    override fun invoke(scope: ScopeContext, parameterHolder: ParameterHolder): Any {
        // Both lookups pass no qualifier, so only the unqualified CommentDao and CommentRepository
        // definitions can answer.
        return CommentsDownloader(
            scope.get(CommentDao::class, null, null),
            scope.get(CommentRepository::class, null, null)
        )
    }
}
