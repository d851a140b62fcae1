/*
 * Intent carrying the current list of message interaction entities.
 */
package app.lenta.domain

import plus.yeti.plantain.db.model.entity.MessageInteractiveEntity

data class OnInteractedMessagesChanged(
    val interactedMessages: List<MessageInteractiveEntity>
) : LentaContract.Intent2
