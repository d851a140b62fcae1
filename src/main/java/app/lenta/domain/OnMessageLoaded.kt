/*
 * CommentsContract action carrying one loaded message.
 */
package app.lenta.domain

import app.lenta.model.Message

internal data class OnMessageLoaded(
    val message: Message
) : CommentsContract.Action
