/*
 * Creates a MessagesRepositoryImpl around PlantainDatabase.messageRepository, taking the database
 * from the scope, just as CounterDaoFactory builds the comment repository.
 */
package app.di4

import app.parameters.ParameterHolder
import app.repository.MessagesRepositoryImpl
import org.koin.core.scope.Scope as ScopeContext
import kotlin.jvm.internal.Lambda
import plus.yeti.plantain.db.PlantainDatabase

object ItemDaoFactory : Lambda<Any>(2), Function2<ScopeContext, ParameterHolder, Any> {
    override fun invoke(scope: ScopeContext, parameterHolder: ParameterHolder): Any {
        return MessagesRepositoryImpl(
            scope.get<PlantainDatabase>(PlantainDatabase::class, null, null).messageRepository()
        )
    }
}
