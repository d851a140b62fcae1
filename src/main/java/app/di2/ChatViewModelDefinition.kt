package app.di2

import app.parameters.ParameterHolder
import scope.ScopeContext
import app.search.SearchViewModel

/**
 * Builds a SearchViewModel from the repository and remote config resolved in scope; parameters are
 * ignored.
 */
object ChatViewModelDefinition : (ScopeContext, ParameterHolder) -> SearchViewModel {

    override fun invoke(
        scope: ScopeContext,
        parameters: ParameterHolder
    ): SearchViewModel = SearchViewModel(
        repository = scope.get(),
        remoteConfigService = scope.get()
    )
}
