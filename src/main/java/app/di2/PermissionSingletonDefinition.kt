/*
 * Creates a ResourceProviderImpl from a context resolved from the scope by its parameter type; the
 * definition parameters are ignored.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.util2.ResourceProviderImpl

object PermissionSingletonDefinition : (Scope, ParametersHolder) -> ResourceProviderImpl {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ResourceProviderImpl = ResourceProviderImpl(
        context = scope.get()
    )
}
