package app.di2

import app.parameters.ParameterHolder
import payment.PaymentViewModel
import scope.ScopeContext

/**
 * Builds a PaymentViewModel from the builder resolved in scope; parameters are ignored.
 */
object PaymentViewModelDefinition : (ScopeContext, ParameterHolder) -> PaymentViewModel {

    override fun invoke(
        scope: ScopeContext,
        parameters: ParameterHolder
    ): PaymentViewModel = PaymentViewModel(
        builder = scope.get()
    )
}
