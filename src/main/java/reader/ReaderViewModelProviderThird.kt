/*
 * Resolves the ToursFeature view model, imported as TourViewModel, through Koin in the given
 * scope. It uses the produced owner's store, with empty extras and no key, qualifier or
 * parameters.
 */
package reader

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.tours.ToursFeature as TourViewModel
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

class ReaderViewModelProviderThird(
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val scope: Scope,
) : () -> Any {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any =
        resolveViewModel(TourViewModel::class, ownerProducer().viewModelStore, null, CreationExtras.Empty, null, scope, null)
}
