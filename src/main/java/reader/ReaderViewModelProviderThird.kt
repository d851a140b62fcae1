package reader

import androidx.lifecycle.ViewModelStoreOwner
import tours.TourViewModel

/**
 * Resolves TourViewModel against the owner produced at call time, with the given scope.
 */
class ReaderViewModelProviderThird(
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val scope: cm.a_2,
) : () -> Any {
    override fun invoke(): Any =
        f4.a_2.t0(ownerProducer(), TourViewModel::class, null, null, scope)
}
