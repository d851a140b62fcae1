/*
 * Declares saving a dislike for a message, returning a Result-wrapped Message.
 */
package app.lenta.usecases

import app.lenta.model.Message

interface CommentRateUseCase {
    suspend fun saveDislike(messageId: String): Result<Message>
}
