/*
 * For each new uid, tells the view model about the user, then replaces its comment subscription
 * with one for that uid in viewModelScope.
 */
package app.lenta.domain

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class ObserveUidCollector(private val viewModel: LentaViewModelImpl) :
        FlowCollector<String> {

    override suspend fun emit(uid: String) {
        viewModel.sendAction(OnUserUpdated(uid))
        // Cancelling first keeps a single subscription, so comments for an earlier uid stop
        // arriving.
        viewModel.job?.cancel()
        viewModel.job = viewModel.getMessagesFlow
            .observeComments(uid)
            .onEach(ObserveMessagesCollector(viewModel)::emit)
            .launchIn(viewModel.viewModelScope)
    }
}
