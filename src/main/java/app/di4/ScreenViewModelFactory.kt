/*
 * Builds NewMessageViewModelImpl from the scope. It gives the view model the upload use case that
 * CombinedLinkFactory constructs, along with the active user store, the cooldown and the user name
 * store.
 */
package app.di4

import app.card.usecase.ActiveUserStore
import app.lenta.domain.NewMessageViewModelImpl
import app.lenta.usecases.MessageCooldown
import app.lenta.usecases.UploadMessageUseCase
import app.lenta.usecases.UserNameStore
import app.parameters.ParameterHolder
import org.koin.core.scope.Scope as ScopeContext
import kotlin.jvm.internal.Lambda

object ScreenViewModelFactory : Lambda<Any>(2), Function2<ScopeContext, ParameterHolder, Any> {
    override fun invoke(scope: ScopeContext, parameterHolder: ParameterHolder): Any {
        // The cooldown is requested as the MessageCooldown type; TransformerFactory constructs a
        // MessageCooldownImpl, and the scope's registrations decide which definition answers.
        return NewMessageViewModelImpl(
            scope.get(ActiveUserStore::class, null, null),
            scope.get(UploadMessageUseCase::class, null, null),
            scope.get(MessageCooldown::class, null, null),
            scope.get(UserNameStore::class, null, null)
        )
    }
}
