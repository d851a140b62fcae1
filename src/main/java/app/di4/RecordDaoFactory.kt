/*
 * Creates a MessagesInteractedRepositoryImpl around PlantainDatabase.interactiveMessageRepository,
 * with the database resolved from the scope.
 */
package app.di4

import app.parameters.ParameterHolder
import app.repository.MessagesInteractedRepositoryImpl
import org.koin.core.scope.Scope as ScopeContext
import kotlin.jvm.internal.Lambda
import plus.yeti.plantain.db.PlantainDatabase

object RecordDaoFactory : Lambda<Any>(2), Function2<ScopeContext, ParameterHolder, Any> {
    override fun invoke(scope: ScopeContext, parameterHolder: ParameterHolder): Any {
        // GatewayFactory, WidgetFactory and the save use case factories in this package request
        // the MessagesInteractedRepository type from the scope.
        return MessagesInteractedRepositoryImpl(
            scope.get<PlantainDatabase>(PlantainDatabase::class, null, null).interactiveMessageRepository()
        )
    }
}
