/*
 * Action carrying the current stored message interaction entities.
 */
package app.lenta.domain

import plus.yeti.plantain.db.model.entity.MessageInteractiveEntity

internal data class OnInteractedMessagesUpdated(
    val interactedMessages: List<MessageInteractiveEntity>
) : CommentsContract.Action
