/*
 * Builds a PaymentUrlBuilder from the Android context that Koin's androidContext() reads from the
 * scope; the parameters are ignored.
 */
package app.di2

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import payment.PaymentUrlBuilder

object AuthViewModelFactoryDefinition : (Scope, ParametersHolder) -> PaymentUrlBuilder {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): PaymentUrlBuilder = PaymentUrlBuilder(
        context = scope.androidContext()
    )
}
