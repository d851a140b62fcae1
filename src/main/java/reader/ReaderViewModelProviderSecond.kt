package reader

import androidx.lifecycle.ViewModelStoreOwner
import app.news.NewsFeature

/**
 * Resolves NewsFeature against the owner produced at call time, using the given scope.
 */
class ReaderViewModelProviderSecond(
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val scope: cm.a_2,
) : () -> Any {
    override fun invoke(): Any =
        f4.a_2.t0(ownerProducer(), NewsFeature::class, null, null, scope)
}
