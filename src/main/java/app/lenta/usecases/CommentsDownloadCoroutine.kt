/*
 * Copies a chat's observed comments into the comment repository, inserting each emitted batch on
 * the IO dispatcher.
 */
package app.lenta.usecases

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

class CommentsDownloadCoroutine(
    private val scope: CoroutineScope,
    private val downloader: CommentsDownloader,
    private val chatId: String,
) {

    suspend fun start(): Job {
        // Collection runs in the injected scope until the returned Job or the scope is cancelled.
        return downloader.fireComment.observeComments(chatId).onEach {
            withContext(Dispatchers.IO) {
                downloader.commentsRepository.insertComments(it)
            }
        }.launchIn(scope)
    }

}
