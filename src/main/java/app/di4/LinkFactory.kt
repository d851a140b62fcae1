/*
 * Creates a MessagesDownloader from the scope's MessageDao and MessagesRepository;
 * MainViewModelFactory passes a MessagesDownloader as its view model's first argument.
 */
package app.di4

import app.lenta.usecases.MessagesDownloader
import app.parameters.ParameterHolder
import app.repository.MessagesRepository
import org.koin.core.scope.Scope as ScopeContext
import data.dao.MessageDao
import kotlin.jvm.internal.Lambda

object LinkFactory : Lambda<Any>(2), Function2<ScopeContext, ParameterHolder, Any> {
    override fun invoke(scope: ScopeContext, parameterHolder: ParameterHolder): Any {
        // Both dependencies are unqualified lookups, and the DAO is resolved first.
        return MessagesDownloader(
            scope.get(MessageDao::class, null, null),
            scope.get(MessagesRepository::class, null, null)
        )
    }
}
