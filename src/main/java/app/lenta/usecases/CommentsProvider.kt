/*
 * Declares a stream of comment lists for one message ID.
 */
package app.lenta.usecases

import app.lenta.model.Message
import kotlinx.coroutines.flow.Flow

interface CommentsProvider {
    fun observeComments(messageId: String): Flow<List<Message>>
}
