/*
 * Builds a SearchViewModel whose repository and remote config service are each resolved from the
 * scope by type; parameters go unused.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.search.SearchViewModel

object ChatViewModelDefinition : (Scope, ParametersHolder) -> SearchViewModel {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): SearchViewModel = SearchViewModel(
        repository = scope.get(),
        remoteConfigService = scope.get()
    )
}
