/*
 * Creates a CommentRepositoryImpl around the object that PlantainDatabase.commentRepository
 * returns, with the database itself taken from the scope.
 */
package app.di4

import app.parameters.ParameterHolder
import app.repository.CommentRepositoryImpl
import org.koin.core.scope.Scope as ScopeContext
import kotlin.jvm.internal.Lambda
import plus.yeti.plantain.db.PlantainDatabase

object CounterDaoFactory : Lambda<Any>(2), Function2<ScopeContext, ParameterHolder, Any> {
    override fun invoke(scope: ScopeContext, parameterHolder: ParameterHolder): Any {
        // The database is resolved by its class alone, so an unqualified PlantainDatabase
        // definition must exist in the scope.
        return CommentRepositoryImpl(
            scope.get<PlantainDatabase>(PlantainDatabase::class, null, null).commentRepository()
        )
    }
}
