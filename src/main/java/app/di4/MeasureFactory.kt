/*
 * Creates a SaveMessageComplainedUseCase from the scope's MessagesInteractedRepository and
 * MessageDao, in the same way SettingsFactory and StateFactory build the liked and disliked use
 * cases.
 */
package app.di4

import app.lenta.usecases.SaveMessageComplainedUseCase
import app.parameters.ParameterHolder
import app.repository.MessagesInteractedRepository
import org.koin.core.scope.Scope as ScopeContext
import data.dao.MessageDao
import kotlin.jvm.internal.Lambda

object MeasureFactory : Lambda<Any>(2), Function2<ScopeContext, ParameterHolder, Any> {
    override fun invoke(scope: ScopeContext, parameterHolder: ParameterHolder): Any {
        // The DAO is resolved before the repository, even though it is passed second to the
        // constructor.
        val messageDao: MessageDao = scope.get(MessageDao::class, null, null)
        return SaveMessageComplainedUseCase(
            scope.get(MessagesInteractedRepository::class, null, null),
            messageDao
        )
    }
}
