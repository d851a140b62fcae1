package app.di2

import extensions.androidContext
import app.parameters.ParameterHolder
import payment.PaymentUrlBuilder
import scope.ScopeContext

/**
 * Builds a PaymentUrlBuilder using the Android context from scope; parameters are ignored.
 */
object AuthViewModelFactoryDefinition : (ScopeContext, ParameterHolder) -> PaymentUrlBuilder {

    override fun invoke(
        scope: ScopeContext,
        parameters: ParameterHolder
    ): PaymentUrlBuilder = PaymentUrlBuilder(
        holder = scope.androidContext()
    )
}
