/*
 * Functional interface that supplies, for a given chat ID, a stream of that chat's comment lists.
 */
package app.lenta.usecases

import app.lenta.model.Comment
import kotlinx.coroutines.flow.Flow

fun interface MessagesFlowProvider {

    fun observeMessages(
        chatId: String
    ): Flow<List<Comment>>

}
