/*
 * Builds a DatabaseHolder from three scope.get() lookups (resource provider, database and
 * availability), each typed by the constructor parameter; parameters are unused.
 */
package app.di2

import app.parameters.ParameterHolder
import route.DatabaseHolder
import scope.ScopeContext

object DatabaseFactoryDefinition : (ScopeContext, ParameterHolder) -> DatabaseHolder {

    override fun invoke(
        scope: ScopeContext,
        parameters: ParameterHolder
    ): DatabaseHolder = DatabaseHolder(
        resourceProvider = scope.get(),
        database = scope.get(),
        availability = scope.get()
    )
}
