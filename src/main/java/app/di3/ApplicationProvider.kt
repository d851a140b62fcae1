/*
 * A Koin definition that casts the stored context to Application and ignores the scope and
 * parameters; any other context type throws ClassCastException.
 */
package app.di3

import android.app.Application
import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ApplicationProvider(private val context: Context) :
    Function2<Scope, ParametersHolder, Application> {

    override fun invoke(scope: Scope, params: ParametersHolder): Application {
        return context as Application
    }
}
