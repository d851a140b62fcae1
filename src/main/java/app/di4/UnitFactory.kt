/*
 * Creates MessagesUseCaseImpl from a StationRepository, the MessagesRepository and the MessageDao,
 * all resolved from the scope.
 */
package app.di4

import app.parameters.ParameterHolder
import app.repository.MessagesRepository
import org.koin.core.scope.Scope as ScopeContext
import app.search.StationRepository
import app.usecase.impl.MessagesUseCaseImpl
import data.dao.MessageDao
import kotlin.jvm.internal.Lambda

object UnitFactory : Lambda<Any>(2), Function2<ScopeContext, ParameterHolder, Any> {
    override fun invoke(scope: ScopeContext, parameterHolder: ParameterHolder): Any {
        // The repository is resolved first into a local and passed as the second argument; the
        // station repository and the DAO follow during argument evaluation.
        val messagesRepository: MessagesRepository = scope.get(MessagesRepository::class, null, null)
        return MessagesUseCaseImpl(
            scope.get(StationRepository::class, null, null),
            messagesRepository,
            scope.get(MessageDao::class, null, null)
        )
    }
}
