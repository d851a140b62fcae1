/*
 * Sends a message through the DAO and then stores its entity form in the messages repository, all
 * on the IO dispatcher; any Throwable becomes a failed Result.
 */
package app.lenta.usecases

import app.lenta.model.Message
import app.lenta.model.toEntity
import app.repository.MessagesRepository
import data.dao.MessageDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UploadMessageUseCase(
    private val fireMessage: MessageDao,
    private val messagesRepository: MessagesRepository,
) {


    suspend fun upload(message: Message): Result<Unit> {

        return try {

            withContext(Dispatchers.IO) {
                // A developers message is sent through sendToDevelopers;
                // every other message is inserted.
                if (message is Message.DevelopersMessage) {
                    fireMessage.sendToDevelopers(message)
                } else
                    fireMessage.insertMessage(message)

                // Runs after either DAO call returns normally, so a DAO error skips local storage;
                // if this insert throws, the DAO write is not undone.
                messagesRepository.insertMessage(message.toEntity())

            }
            Result.success(Unit)
        } catch (error: Throwable) {
            Result.failure(error)
        }
    }
}
