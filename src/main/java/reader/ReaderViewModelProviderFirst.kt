/*
 * Resolves a ReaderContract view model through Koin in the given scope. It is stored in the view
 * model store of an owner produced on each call, with empty extras and no key, qualifier or
 * parameters.
 */
package reader

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.reader.card.ReaderContract as ReaderViewModel
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

class ReaderViewModelProviderFirst(
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val scope: Scope,
) : () -> Any {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any =
        resolveViewModel(ReaderViewModel::class, ownerProducer().viewModelStore, null, CreationExtras.Empty, null, scope, null)
}
