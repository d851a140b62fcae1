/*
 * Copies every batch of messages emitted by the remote DAO into the local repository.
 */
package app.lenta.usecases

import app.repository.MessagesRepository
import data.dao.MessageDao
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MessagesDownloader(
    private val fireMessage: MessageDao,
    val messagesRepository: MessagesRepository,
) {

    /**
     * coroutineScope waits for its children, so this suspends until the observed flow completes.
     */
    suspend fun start(): Job = coroutineScope {
        fireMessage.observeMessages()
            .onEach {
                messagesRepository.saveMessages(it)
            }
            .launchIn(this)
    }
}
