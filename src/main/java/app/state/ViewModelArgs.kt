package app.state

import android.os.Bundle
import androidx.lifecycle.ViewModelStoreOwner
import app.parameters.ParameterHolder
import app.qualifier.ViewModelQualifier
import app.registry.RegistryOwner
import app.viewmodel.ViewModelType

/**
 * Bundles the inputs for resolving one view model of the given type, optionally qualified, from a
 * store owner and registry.
 */
class ViewModelArgs<T>(
    val type: ViewModelType<T>,
    val qualifier: ViewModelQualifier?,
    val parametersFactory: () -> ParameterHolder,
    val viewModelStoreOwner: ViewModelStoreOwner,
    val registry: RegistryOwner
) {
    // Not taken by the constructor, so always null
    val state: (() -> Bundle)? = null
}
