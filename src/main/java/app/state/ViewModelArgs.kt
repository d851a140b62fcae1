/*
 * Carries the inputs for obtaining a view model of class T through Koin, together with the owners
 * of its store and saved state.
 */
package app.state

import android.os.Bundle
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.parameter.ParametersHolder as ParameterHolder
import org.koin.core.qualifier.Qualifier as ViewModelQualifier
import androidx.savedstate.SavedStateRegistryOwner as RegistryOwner
import kotlin.reflect.KClass as ViewModelType

/**
 * parametersFactory is not evaluated here; the parameters are created only when a caller invokes
 * it.
 */
class ViewModelArgs<T : Any>(
    val type: ViewModelType<T>,
    val qualifier: ViewModelQualifier?,
    val parametersFactory: () -> ParameterHolder,
    val viewModelStoreOwner: ViewModelStoreOwner,
    val registry: RegistryOwner
) {
    // Not taken by the constructor, so always null
    val state: (() -> Bundle)? = null
}
