/*
 * Creates a MessageCooldownImpl from the scope's PreferencesStore and ActiveUserStore, both of
 * which other factories here also request.
 */
package app.di4

import app.card.usecase.ActiveUserStore
import app.lenta.usecases.MessageCooldownImpl
import app.parameters.ParameterHolder
import org.koin.core.scope.Scope as ScopeContext
import app.util2.PreferencesStore
import kotlin.jvm.internal.Lambda

object TransformerFactory : Lambda<Any>(2), Function2<ScopeContext, ParameterHolder, Any> {
    override fun invoke(scope: ScopeContext, parameterHolder: ParameterHolder): Any {
        // PreferencesStore is resolved before ActiveUserStore, in the constructor's argument
        // order.
        return MessageCooldownImpl(
            scope.get(PreferencesStore::class, null, null),
            scope.get(ActiveUserStore::class, null, null)
        )
    }
}
