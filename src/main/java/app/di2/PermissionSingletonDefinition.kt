package app.di2

import app.parameters.ParameterHolder
import scope.ScopeContext
import app.util2.ResourceProviderImpl

/**
 * Builds a ResourceProviderImpl from the Context resolved in scope; parameters are ignored.
 */
object PermissionSingletonDefinition : (ScopeContext, ParameterHolder) -> ResourceProviderImpl {

    override fun invoke(
        scope: ScopeContext,
        parameters: ParameterHolder
    ): ResourceProviderImpl = ResourceProviderImpl(
        context = scope.get()
    )
}
