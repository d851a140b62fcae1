/*
 * Builds a FilterAdapter around a view model resolved from the scope by its parameter type;
 * parameters are unused.
 */
package app.di2

import ui.filter.FilterAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RepositoryFactoryDefinition : (Scope, ParametersHolder) -> FilterAdapter {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): FilterAdapter = FilterAdapter(
        viewModel = scope.get()
    )
}
