/*
 * Registers a user's complaint on a message. When isReported is set, it loads the message, raises
 * its complains counter unless the message is of type ToDevelopers, and then saves the user's
 * like, dislike and report flags as a MessageInteractiveEntity. Lookup failures are logged and
 * skipped, and thrown exceptions become a failed Result.
 */
package app.lenta.usecases

import app.lenta.model.Message
import app.lenta.model.TransportType
import app.repository.MessagesInteractedRepository
import config.AppConfig.OfficialAccounts
import data.dao.MessageDao
import analytics.AnalyticsLogger
import plus.yeti.plantain.db.model.entity.MessageInteractiveEntity

class SaveMessageComplainedUseCase(
    private val interactedRepository: MessagesInteractedRepository,
    private val fireMessage: MessageDao
) {

    suspend operator fun invoke(
        uid: String,
        message: Message,
        isLiked: Boolean,
        isDisliked: Boolean,
        isReported: Boolean
    ): Result<Unit> = runCatching {
        // When isReported is false, the call does nothing and returns success.
        if (isReported) {
            // The ToDevelopers check reads the caller's message, not the freshly loaded msg. With
            // 5 complains, an ordinary uid leaves 6 and an official uid leaves 1005.
            fireMessage.findMessageById(message.id)
                .onSuccess { msg ->
                    if ((message.type != TransportType.ToDevelopers)) {
                        // a complaint from an official account counts as 1000
                        fireMessage.updateMessage(
                            msg.copy(
                                complains = if (OfficialAccounts.ids().contains(uid))
                                    msg.complains + 1000 else msg.complains + 1
                            )
                        )
                    }
                }
                .onFailure { AnalyticsLogger.w(this, "Error while adding complain", it) }

            // This is saved even when the lookup failed or the message is ToDevelopers, so the
            // user's report is recorded either way.
            val interacted = MessageInteractiveEntity(
                message.id,
                uid,
                isLiked,
                isDisliked,
                isReported
            )
            AnalyticsLogger.v(this, interacted.toString())
            interactedRepository.saveInteracted(interacted)
        }
    }

}
