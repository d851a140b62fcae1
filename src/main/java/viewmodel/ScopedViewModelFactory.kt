/*
 * ViewModel factory that ignores the requested class and gets the view model from a Koin scope by
 * the stored type, qualifier and parameters, then casts it unchecked to the caller's type.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.state.ViewModelArgs
import org.koin.core.scope.Scope

class ScopedViewModelFactory<T : ViewModel>(
    val scope: Scope, val definition: ViewModelArgs<T>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return scope.get(
            definition.type,
            definition.qualifier,
            definition.parametersFactory
        ) as T
    }

    /**
     * Creation extras are dropped, so both create paths resolve the same way.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return create(modelClass)
    }
}
