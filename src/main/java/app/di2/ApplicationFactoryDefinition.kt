/*
 * Factory that ignores its parameters and builds a PauseResumeObserver, aliased here as
 * ApplicationServices, from the scope's Context cast to Application.
 */
package app.di2

import android.app.Application
import android.content.Context
import app.parameters.ParameterHolder
import org.koin.core.scope.Scope as ScopeContext
import lifecycle.PauseResumeObserver as ApplicationServices

object ApplicationFactoryDefinition : (ScopeContext, ParameterHolder) -> ApplicationServices {

    override fun invoke(
        scope: ScopeContext,
        parameters: ParameterHolder
    ): ApplicationServices = ApplicationServices(
        application =
            scope.get<Context>().applicationContext as Application
    )
}
