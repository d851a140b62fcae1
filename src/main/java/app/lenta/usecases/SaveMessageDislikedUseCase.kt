/*
 * Records a user's dislike on a message. When isDisliked is set, it loads the message, adds one to
 * its dislikes unless the message is of type ToDevelopers, and then saves the user's flags as a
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

class SaveMessageDislikedUseCase(
    private val interactedRepository: MessagesInteractedRepository,
    private val fireMessage: MessageDao
) {
    suspend operator fun invoke(uid: String, message: Message, isLiked: Boolean, isDisliked: Boolean): Result<Unit> =
        runCatching {
            // When isDisliked is false, the call does nothing and returns success.
            if (isDisliked) {
                fireMessage.findMessageById(message.id)
                    .onSuccess { msg ->
                        if (message.type != TransportType.ToDevelopers) {
                            // The type check uses the passed message, not the loaded one. For
                            // example, 2 dislikes become 3.
                            fireMessage.updateMessage(msg.copy(dislikes = msg.dislikes + 1))
                        }
                    }
                    .onFailure { AnalyticsLogger.w(this, "Error while adding dislike", it) }
                // This is saved even when the counter was not updated, and the report flag is
                // always false.
                val interacted = MessageInteractiveEntity(
                    message.id,
                    uid,
                    isLiked,
                    isDisliked,
                    false
                )
                AnalyticsLogger.v(this, "Updated: $interacted")
                interactedRepository.saveInteracted(interacted)
            }
        }
}
