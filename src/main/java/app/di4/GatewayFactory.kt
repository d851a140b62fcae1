/*
 * Creates a MessagesInteractedHolder over the scope's MessagesInteractedRepository, the same
 * repository type that WidgetFactory passes to MessagesInteractedProvider.
 */
package app.di4

import app.lenta.usecases.MessagesInteractedHolder
import app.parameters.ParameterHolder
import app.repository.MessagesInteractedRepository
import org.koin.core.scope.Scope as ScopeContext
import kotlin.jvm.internal.Lambda

object GatewayFactory : Lambda<Any>(2), Function2<ScopeContext, ParameterHolder, Any> {
    override fun invoke(scope: ScopeContext, parameterHolder: ParameterHolder): Any {
        // The repository is looked up by type only, with no qualifier.
        return MessagesInteractedHolder(
            scope.get(MessagesInteractedRepository::class, null, null)
        )
    }
}
