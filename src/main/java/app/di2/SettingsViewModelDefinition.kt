package app.di2

import ui.filter.FilterListViewModel
import app.parameters.ParameterHolder
import scope.ScopeContext

/**
 * Builds a FilterListViewModel from the resource provider resolved in scope; parameters are
 * ignored.
 */
object SettingsViewModelDefinition : (ScopeContext, ParameterHolder) -> FilterListViewModel {

    override fun invoke(
        scope: ScopeContext,
        parameters: ParameterHolder
    ): FilterListViewModel = FilterListViewModel(
        resourceProvider = scope.get()
    )
}
