package app.di2

import ui.filter.FilterAdapter
import app.parameters.ParameterHolder
import scope.ScopeContext

/**
 * Builds a FilterAdapter from the view model resolved in scope; parameters are ignored.
 */
object RepositoryFactoryDefinition : (ScopeContext, ParameterHolder) -> FilterAdapter {

    override fun invoke(
        scope: ScopeContext,
        parameters: ParameterHolder
    ): FilterAdapter = FilterAdapter(
        viewModel = scope.get()
    )
}
