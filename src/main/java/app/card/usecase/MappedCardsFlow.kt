/*
 * Wraps an upstream flow so that each emitted card list is filtered before it reaches the
 * collector, dropping cards whose id is empty or "undefined" or whose type is -1.
 */
package app.card.usecase

import analytics.AnalyticsLogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import plus.yeti.plantain.db.model.entity.Card

class MappedCardsFlow(
    private val upstream: Flow<*>,
    private val getCardsUseCase: GetCardsUseCase,
) : Flow<List<Card>> {
    override suspend fun collect(collector: FlowCollector<List<Card>>) {
        upstream.collect(MappingCollector(collector, getCardsUseCase))
    }

    class MappingCollector(
        private val collector: FlowCollector<List<Card>>,
        private val getCardsUseCase: GetCardsUseCase
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // The cast expects every upstream value to be a List<Card>, and each card is logged
            // before its id is checked.
            val list = (value as List<Card>)
                .filter {
                    AnalyticsLogger.log(getCardsUseCase, "card: $it")
                    it.id.isNotEmpty() && it.id != "undefined"
                }
                .filter { it.type != -1 }

            collector.emit(list)
        }
    }
}
