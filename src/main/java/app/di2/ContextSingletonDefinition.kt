package app.di2

import city.CityRepository
import app.parameters.ParameterHolder
import scope.ScopeContext

/**
 * Builds a CityRepository from the Context resolved in scope; parameters are ignored.
 */
object ContextSingletonDefinition : (ScopeContext, ParameterHolder) -> CityRepository {

    override fun invoke(
        scope: ScopeContext,
        parameters: ParameterHolder
    ): CityRepository = CityRepository(
        context = scope.get()
    )
}
