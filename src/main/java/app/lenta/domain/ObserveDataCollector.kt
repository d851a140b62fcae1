/*
 * Receives each new list of interacted messages from a flow. It logs the list verbosely, then
 * forwards it to the feed view model as an OnInteractedMessagesChanged action.
 */
package app.lenta.domain

import kotlinx.coroutines.flow.FlowCollector
import analytics.AnalyticsLogger
import plus.yeti.plantain.db.model.entity.MessageInteractiveEntity

internal class ObserveDataCollector(private val viewModel: LentaViewModelImpl) :
        FlowCollector<List<MessageInteractiveEntity>> {

    override suspend fun emit(interactedMessages: List<MessageInteractiveEntity>) {
        AnalyticsLogger.v(viewModel, "interacted: $interactedMessages")
        viewModel.sendAction(OnInteractedMessagesChanged(interactedMessages))
    }
}
