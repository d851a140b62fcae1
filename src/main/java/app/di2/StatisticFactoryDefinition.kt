package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import statistic.FirestoreStatisticsSource

/**
 * Creates a new FirestoreStatisticsSource with no scope dependencies; parameters are ignored.
 */
object StatisticFactoryDefinition : (Scope, ParametersHolder) -> FirestoreStatisticsSource {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): FirestoreStatisticsSource = FirestoreStatisticsSource()
}
