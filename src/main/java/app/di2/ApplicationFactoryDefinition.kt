package app.di2

import android.app.Application
import android.content.Context
import app.parameters.ParameterHolder
import scope.ScopeContext
import services.ApplicationServices

object ApplicationFactoryDefinition : (ScopeContext, ParameterHolder) -> ApplicationServices {

    override fun invoke(
        scope: ScopeContext,
        parameters: ParameterHolder
    ): ApplicationServices = ApplicationServices(
        application =
            scope.get<Context>().applicationContext as Application
    )
}
