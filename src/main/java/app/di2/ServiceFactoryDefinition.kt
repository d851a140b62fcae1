package app.di2

import app.parameters.ParameterHolder
import route.RoutePlanner
import scope.ScopeContext

/**
 * Builds a RoutePlanner from the finder and history resolved in scope; parameters are ignored.
 */
object ServiceFactoryDefinition : (ScopeContext, ParameterHolder) -> RoutePlanner {

    override fun invoke(
        scope: ScopeContext,
        parameters: ParameterHolder
    ): RoutePlanner = RoutePlanner(
        finder = scope.get(),
        history = scope.get()
    )
}
