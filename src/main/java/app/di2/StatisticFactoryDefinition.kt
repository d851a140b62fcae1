package app.di2

import app.parameters.ParameterHolder
import scope.ScopeContext
import statistic.StatisticStore

/**
 * Creates a new StatisticStore with no scope dependencies; parameters are ignored.
 */
object StatisticFactoryDefinition : (ScopeContext, ParameterHolder) -> StatisticStore {

    override fun invoke(
        scope: ScopeContext,
        parameters: ParameterHolder
    ): StatisticStore = StatisticStore()
}
