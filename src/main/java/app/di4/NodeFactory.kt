/*
 * Creates a UserNameStore backed by the scope's PreferencesStore, which TransformerFactory also
 * passes to MessageCooldownImpl.
 */
package app.di4

import app.lenta.usecases.UserNameStore
import app.parameters.ParameterHolder
import org.koin.core.scope.Scope as ScopeContext
import app.util2.PreferencesStore
import kotlin.jvm.internal.Lambda

object NodeFactory : Lambda<Any>(2), Function2<ScopeContext, ParameterHolder, Any> {
    override fun invoke(scope: ScopeContext, parameterHolder: ParameterHolder): Any {
        // A single unqualified lookup supplies the only constructor argument.
        return UserNameStore(
            scope.get(PreferencesStore::class, null, null)
        )
    }
}
