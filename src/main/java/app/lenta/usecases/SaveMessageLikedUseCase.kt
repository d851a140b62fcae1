/*
 * Records a user's like on a message. When isLiked is set, it loads the message, adds one to its
 * likes unless the message is of type ToDevelopers, and then saves the user's flags as a
 * MessageInteractiveEntity. A failed lookup is only logged, and thrown exceptions become a failed
 * Result.
 */
package app.lenta.usecases

import app.lenta.model.Message
import app.lenta.model.TransportType
import app.repository.MessagesInteractedRepository
import data.dao.MessageDao
import analytics.AnalyticsLogger
import plus.yeti.plantain.db.model.entity.MessageInteractiveEntity

class SaveMessageLikedUseCase(
    private val interactedRepository: MessagesInteractedRepository,
    private val fireMessage: MessageDao
) {
    suspend operator fun invoke(uid: String, message: Message, isLiked: Boolean, isDisliked: Boolean): Result<Unit> =
        runCatching {
            // When isLiked is false, the call does nothing and returns success.
            if (isLiked) {
                fireMessage.findMessageById(message.id)
                    .onSuccess { msg ->
                        if (message.type != TransportType.ToDevelopers) {
                            // The ToDevelopers check reads the caller's message. For example, 7
                            // likes are stored back as 8.
                            fireMessage.updateMessage(msg.copy(likes = msg.likes + 1))
                        }
                    }
                    .onFailure { AnalyticsLogger.w(this, "Error while adding like", it) }
                // This is saved even when the lookup failed, and the report flag is always false.
                val interacted = MessageInteractiveEntity(
                    message.id,
                    uid,
                    isLiked,
                    isDisliked,
                    false
                )
                AnalyticsLogger.v(this, interacted.toString())
                interactedRepository.saveInteracted(interacted)
            }
        }
}
