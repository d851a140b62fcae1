/*
 * Supplies a Koin factory that builds WayViewModel from the given scope; RouteFragment passes it
 * as the factory producer for its lazy view model.
 */
package app.route

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory
import org.koin.core.scope.Scope
import app.route.viewmodel.WayViewModel

class ViewModelCreator constructor(
        private val ownerProducer: () -> ViewModelStoreOwner,
        private val scope: Scope
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        ownerProducer()
        return KoinViewModelFactory(WayViewModel::class, scope, null, null)
    }
}
