/*
 * Gives the lazy view model lookup the store of the owner that is produced on each call; for
 * RouteFragment, that owner is the fragment itself.
 */
package app.route

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreGetter constructor(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
