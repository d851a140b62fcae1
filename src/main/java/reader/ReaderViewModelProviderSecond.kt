/*
 * Resolves a NewsFeature view model through Koin in the given scope. It uses the store of the
 * owner produced per call, with empty extras and no key, qualifier or parameters.
 */
package reader

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.news.NewsFeature
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

class ReaderViewModelProviderSecond(
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val scope: Scope,
) : () -> Any {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any =
        resolveViewModel(NewsFeature::class, ownerProducer().viewModelStore, null, CreationExtras.Empty, null, scope, null)
}
