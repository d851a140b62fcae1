/*
 * Deletes a message through the DAO and then from the messages repository, returning any thrown
 * error as a failed Result instead of rethrowing it.
 */
package app.lenta.usecases

import app.lenta.model.Message
import app.lenta.model.toEntity
import app.repository.MessagesRepository
import data.dao.MessageDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteMessageUseCase(
    private val fireMessage: MessageDao,
    private val messagesRepository: MessagesRepository,
) {


    suspend fun delete(message: Message): Result<Unit> {

        return try {

            withContext(Dispatchers.IO) {

                fireMessage.deleteMessage(message)
                // Reached only after the DAO delete returns normally; a throw here still yields a
                // failure.
                messagesRepository.deleteMessage(message.toEntity())
            }
            Result.success(Unit)
        } catch (error: Throwable) {
            Result.failure(error)
        }
    }
}
