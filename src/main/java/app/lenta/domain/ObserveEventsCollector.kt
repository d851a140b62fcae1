/*
 * Starts the messages downloader of the view model when observeEvents runs.
 */
package app.lenta.domain

import kotlinx.coroutines.CoroutineScope

internal class ObserveEventsCollector(private val viewModel: LentaViewModelImpl) {

    suspend fun CoroutineScope.observeEvents() {
        viewModel.messagesDownloader.start()
    }
}
