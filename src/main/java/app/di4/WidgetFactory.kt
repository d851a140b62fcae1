/*
 * Creates a MessagesInteractedProvider over the scope's MessagesInteractedRepository;
 * MainViewModelFactory and DetailViewModelFactory both request this provider type.
 */
package app.di4

import app.lenta.usecases.MessagesInteractedProvider
import app.parameters.ParameterHolder
import app.repository.MessagesInteractedRepository
import org.koin.core.scope.Scope as ScopeContext
import kotlin.jvm.internal.Lambda

object WidgetFactory : Lambda<Any>(2), Function2<ScopeContext, ParameterHolder, Any> {
    override fun invoke(scope: ScopeContext, parameterHolder: ParameterHolder): Any {
        // GatewayFactory builds a MessagesInteractedHolder from the same repository type.
        return MessagesInteractedProvider(
            scope.get(MessagesInteractedRepository::class, null, null)
        )
    }
}
