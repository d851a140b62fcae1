/*
 * Forwards each emitted message list to the feed view model. A non-empty list becomes
 * OnMessagesLoaded, and an empty one becomes CommentsRefreshed.
 */
package app.lenta.domain

import app.lenta.model.Message
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveMessagesCollector(private val viewModel: LentaViewModelImpl) :
        FlowCollector<List<Message>> {

    override suspend fun emit(messages: List<Message>) {
        messages.forEach { }
        if (messages.isNotEmpty()) {
            viewModel.sendAction(OnMessagesLoaded(messages))
        } else {
            viewModel.sendAction(CommentsRefreshed)
        }
    }
}
