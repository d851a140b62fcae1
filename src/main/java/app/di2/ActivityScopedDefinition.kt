package app.di2

import advertising.AdManager
import android.app.Activity
import app.parameters.ParameterHolder
import scope.ScopeContext

object ActivityScopedDefinition : (ScopeContext, ParameterHolder) -> AdManager {

    override fun invoke(
        scope: ScopeContext,
        parameters: ParameterHolder
    ): AdManager {
        // The activity parameter is read from the definition parameters but not passed on.
        val activity = parameters.getFirstParameter(Activity::class)
        // AdManager receives only scoped dependencies: advertising, context and nfcServices, each
        // resolved by type.
        return AdManager(
            advertising = scope.get(),
            context = scope.get(),
            nfcServices = scope.get()
        )
    }
}
