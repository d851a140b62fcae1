package app.di2

import advertising.AdManager
import android.app.Activity
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ActivityScopedDefinition : (Scope, ParametersHolder) -> AdManager {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AdManager {
        // The activity parameter is read from the definition parameters but not passed on.
        val activity = parameters.elementAt<Activity>(0, Activity::class)
        // AdManager receives only scoped dependencies: advertising, context and the pause/resume
        // observer, each resolved by type.
        return AdManager(
            advertising = scope.get(),
            context = scope.get(),
            pauseResumeObserver = scope.get()
        )
    }
}
