/*
 * Feed intent carrying a batch of messages, sent by ObserveMessagesCollector for non-empty lists.
 */
package app.lenta.domain

import app.lenta.model.Message

internal data class OnMessagesLoaded(
    val messages: List<Message>
) : LentaContract.Intent2 {

    override fun toString(): String = "OnMessageLoaded(messages=$messages)"
}
