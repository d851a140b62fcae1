/*
 * Builds a StatisticViewModel from a repository resolved in the Koin scope, aliased here as
 * ScopeContext; the parameters are ignored.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder as ParameterHolder
import org.koin.core.scope.Scope as ScopeContext
import statistic.StatisticViewModel

object ProfileViewModelDefinition : (ScopeContext, ParameterHolder) -> StatisticViewModel {

    override fun invoke(
        scope: ScopeContext,
        parameters: ParameterHolder
    ): StatisticViewModel = StatisticViewModel(
        repository = scope.get()
    )
}
