package app.di2

import app.parameters.ParameterHolder
import scope.ScopeContext
import statistic.StatisticViewModel

/**
 * Builds a StatisticViewModel from the repository resolved in scope; parameters are ignored.
 */
object ProfileViewModelDefinition : (ScopeContext, ParameterHolder) -> StatisticViewModel {

    override fun invoke(
        scope: ScopeContext,
        parameters: ParameterHolder
    ): StatisticViewModel = StatisticViewModel(
        repository = scope.get()
    )
}
