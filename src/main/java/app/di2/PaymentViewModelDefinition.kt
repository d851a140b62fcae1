/*
 * Builds a PaymentViewModel whose model is resolved from the scope by type; the parameters are not
 * read.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import payment.PaymentViewModel

object PaymentViewModelDefinition : (Scope, ParametersHolder) -> PaymentViewModel {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): PaymentViewModel = PaymentViewModel(
        model = scope.get()
    )
}
