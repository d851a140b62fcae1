package app.route

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.di.ScopeContext
import app.inject.ViewModelFactories
import app.route.viewmodel.WayViewModel

/**
 * Builds the WayViewModel factory from the owner and the scope. The owner is resolved lazily, on
 * first ViewModel access.
 */
class ViewModelCreator constructor(
        private val ownerProducer: () -> ViewModelStoreOwner,
        private val scope: ScopeContext
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProducer()
        return ViewModelFactories.factoryFor(owner, WayViewModel::class, null, null, scope)
    }
}
