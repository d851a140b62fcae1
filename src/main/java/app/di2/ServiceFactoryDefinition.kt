package app.di2

import org.koin.core.parameter.ParametersHolder
import route.RoutePlanner
import org.koin.core.scope.Scope

/**
 * Builds a RoutePlanner from the finder resolved in scope; parameters are ignored.
 */
object ServiceFactoryDefinition : (Scope, ParametersHolder) -> RoutePlanner {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): RoutePlanner = RoutePlanner(
        finder = scope.get()
    )
}
