/*
 * Creates a SaveCommentDislikedUseCase from the scope's MessagesInteractedRepository and
 * CommentDao, mirroring the liked use case that SessionFactory builds.
 */
package app.di4

import app.lenta.usecases.SaveCommentDislikedUseCase
import app.parameters.ParameterHolder
import app.repository.MessagesInteractedRepository
import org.koin.core.scope.Scope as ScopeContext
import data.dao.CommentDao
import kotlin.jvm.internal.Lambda

object ReportFactory : Lambda<Any>(2), Function2<ScopeContext, ParameterHolder, Any> {
    override fun invoke(scope: ScopeContext, parameterHolder: ParameterHolder): Any {
        // The DAO is resolved first but passed second; comment likes and dislikes go through the
        // same MessagesInteractedRepository type as message likes and dislikes.
        val commentDao: CommentDao = scope.get(CommentDao::class, null, null)
        return SaveCommentDislikedUseCase(
            scope.get(MessagesInteractedRepository::class, null, null),
            commentDao
        )
    }
}
