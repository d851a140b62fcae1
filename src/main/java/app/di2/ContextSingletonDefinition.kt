/*
 * Creates a CityRepository from a context resolved from the scope by its expected type; parameters
 * are ignored.
 */
package app.di2

import city.CityRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContextSingletonDefinition : (Scope, ParametersHolder) -> CityRepository {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): CityRepository = CityRepository(
        context = scope.get()
    )
}
