/*
 * Creates GetCommentsUseCaseImpl, imported as CommentsUseCaseImpl, from the scope's
 * CommentRepository and CommentDao.
 */
package app.di4

import app.lenta.usecases.GetCommentsUseCaseImpl as CommentsUseCaseImpl
import app.parameters.ParameterHolder
import app.repository.CommentRepository
import org.koin.core.scope.Scope as ScopeContext
import data.dao.CommentDao
import kotlin.jvm.internal.Lambda

object ProfileRepositoryFactory : Lambda<Any>(2), Function2<ScopeContext, ParameterHolder, Any> {
    override fun invoke(scope: ScopeContext, parameterHolder: ParameterHolder): Any {
        // The repository comes first here, the reverse of the DAO-then-repository order that
        // ConnectionFactory passes to CommentsDownloader.
        return CommentsUseCaseImpl(
            scope.get(CommentRepository::class, null, null),
            scope.get(CommentDao::class, null, null)
        )
    }
}
