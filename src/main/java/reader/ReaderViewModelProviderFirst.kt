package reader

import androidx.lifecycle.ViewModelStoreOwner
import readervm.ReaderViewModel

/**
 * Resolves a ReaderViewModel from the owner's store within the given scope on each call.
 */
class ReaderViewModelProviderFirst(
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val scope: cm.a_2,
) : () -> Any {
    override fun invoke(): Any =
        f4.a_2.t0(ownerProducer(), ReaderViewModel::class, null, null, scope)
}
