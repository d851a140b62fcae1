/*
 * Creates a SaveCommentLikedUseCase from the scope's MessagesInteractedRepository and CommentDao.
 */
package app.di4

import app.lenta.usecases.SaveCommentLikedUseCase
import app.parameters.ParameterHolder
import app.repository.MessagesInteractedRepository
import org.koin.core.scope.Scope as ScopeContext
import data.dao.CommentDao
import kotlin.jvm.internal.Lambda

object SessionFactory : Lambda<Any>(2), Function2<ScopeContext, ParameterHolder, Any> {
    override fun invoke(scope: ScopeContext, parameterHolder: ParameterHolder): Any {
        // The CommentDao is resolved before the repository, though the constructor takes the
        // repository first; ReportFactory wires the disliked variant the same way.
        val commentDao: CommentDao = scope.get(CommentDao::class, null, null)
        return SaveCommentLikedUseCase(
            scope.get(MessagesInteractedRepository::class, null, null),
            commentDao
        )
    }
}
