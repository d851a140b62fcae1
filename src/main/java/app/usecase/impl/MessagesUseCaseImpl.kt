/*
 * Builds Message values from stored records for the comment use cases, resolving station ids
 * through the station search repository. saveDislike fetches one message, locally first and then
 * through the MessageDao, inside a Result; observeComments turns the repository's message Flow
 * into filtered, newest-first lists.
 */
package app.usecase.impl

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.lenta.model.Message
import app.lenta.model.asMessage
import app.lenta.usecases.CommentRateUseCase
import app.lenta.usecases.CommentsProvider
import app.repository.MessagesRepository
import app.search.StationRepository
import data.dao.MessageDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import java.util.Date
import plus.yeti.plantain.db.model.subway.Station

class MessagesUseCaseImpl(
    private val searchRepository: StationRepository,
    private val messagesRepository: MessagesRepository,
    private val fireMessage: MessageDao,
) : CommentRateUseCase, CommentsProvider {

    override suspend fun saveDislike(uid: String): Result<Message> = withContext(Dispatchers.IO) {
        runCatching {
            // A null from the local repository falls back to the DAO lookup, taken through
            // getOrNull.
            val messageEntity = messagesRepository.getMessageById(uid)
                ?: fireMessage.findMessageById(uid).getOrNull()
            val message = messageEntity?.asMessage {
                // toInt throws on a non-numeric id; runCatching turns that into a failed Result.
                searchRepository.getStationById(it.toInt()) as Station?
            }

            // A null message makes requireNotNull throw, which runCatching returns as a failure
            // with this text.
            requireNotNull(message) { "Message not found" }
        }
    }

    /**
     * The viewer's own messages stay visible even when disabled, over the complaint limit or over
     * the dislike limit. Expired messages are always dropped. At most 100 are returned, newest
     * first. The limits are read again for every emitted list; the stations are read on the IO
     * dispatcher.
     */
    override fun observeComments(uid: String): Flow<List<Message>> {
        return messagesRepository.observeMessages()
            .map { messages ->
                messages
                    .filter { it.enabled || it.uid == uid }.mapNotNull {
                        // Here uid is the station id string, shadowing the viewer uid only inside
                        // this lambda; null results are dropped.
                        it.asMessage { uid ->
                            searchRepository.getStationById(uid.toInt()) as Station?
                        }
                    }
                    .filter { it.expired.before(Date()).not() }
                    .filter { it.complains <= FirebaseRemoteConfig.getInstance().getLong("maxComplainsToHide") || it.uid == uid }
                    .filter { it.dislikes <= FirebaseRemoteConfig.getInstance().getLong("maxDislikesToHide") || it.uid == uid }
                    .sortedWith(MessageRatingComparator())
                    .take(100)
            }
            .flowOn(Dispatchers.IO)
    }

    private class MessageRatingComparator : Comparator<Message> {
        override fun compare(o1: Message, o2: Message): Int {
            // Arguments are swapped for descending order: createdAt 5 versus 3 gives
            // compareValues(3, 5) < 0, so 5 sorts first.
            return compareValues(o2.createdAt, o1.createdAt)
        }

    }
}
