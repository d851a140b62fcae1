/*
 * Reads and writes feed messages in Firestore's message2 collection and sends notes to
 * message_to_developers, turning each Play services task into a suspend result. Reads map raw
 * documents to MessageEntity through toMessageEntity, filling defaults for absent fields, while
 * writes build a field map by hand and commit it in a one-operation batch. Write document ids are
 * derived from the creation time, so insertMessage and updateMessage both overwrite the document
 * for that timestamp. findMessageById and deleteMessage match on the stored id field rather than
 * on the document id. Each task gets a success and a failure listener sharing one continuation, so
 * the caller receives one outcome.
 */
package sm

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Filter
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import data.dao.MessageDao
import app.lenta.model.Message
import app.lenta.model.toEntity
import app.util2.PreferencesStore
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import analytics.AnalyticsLogger
import plus.yeti.plantain.db.model.entity.MessageEntity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class FireMessageImpl(val firestore: FirebaseFirestore) : MessageDao {

    /**
     * Turns a failed query into Result.failure carrying the task's exception, so findMessageById
     * reports errors as values instead of throwing.
     */
    class LoadFailureListener(private val continuation: Continuation<Result<MessageEntity>>) : OnFailureListener {
        override fun onFailure(e: Exception) {
            continuation.resume(Result.failure(e))
        }
    }

    /**
     * Missing strings become empty, enabled defaults to true and counts default to 0, while dates
     * and stationIdsJson stay null. The type code reads messageTypeCode first and falls back to
     * transportCode, so a document holding only transportCode = 3 yields 3, and one with neither
     * yields 0.
     */
    private fun toMessageEntity(documentSnapshot: DocumentSnapshot): MessageEntity {
        return MessageEntity(
            documentSnapshot.getString("id") ?: "",
            documentSnapshot.getBoolean("enabled") ?: true,
            documentSnapshot.getDate("createdAt"),
            documentSnapshot.getDate("expired"),
            documentSnapshot.getString("uid") ?: "",
            documentSnapshot.getString("author") ?: "",
            documentSnapshot.getString("message") ?: "",
            documentSnapshot.getLong("likes")?.toInt() ?: 0,
            documentSnapshot.getLong("dislikes")?.toInt() ?: 0,
            documentSnapshot.getLong("complains")?.toInt() ?: 0,
            documentSnapshot.getString("stationIdsJson"),
            (documentSnapshot.getLong("messageTypeCode")?: documentSnapshot.getLong("transportCode"))?.toInt() ?: 0,
            documentSnapshot.getString("transportNumber"))
    }

    /**
     * Sends the full mapped list on every snapshot: enabled messages whose expiredLong is later
     * than the moment collection starts, soonest expiry first, at most 100. A null snapshot, as on
     * a listener error, is skipped without closing the flow.
     */
    override fun observeMessages(): Flow<List<MessageEntity>> = callbackFlow {
        val registration = firestore.collection("message2")
            .whereEqualTo("enabled", true)
            .where(Filter.greaterThan("expiredLong", Date().time)).orderBy("expiredLong")
            .limit(100).addSnapshotListener { snapshot, _ ->
                if (snapshot != null) {
                    trySend(snapshot.documents.map { toMessageEntity(it) })
                }
            }
        // Keeps the flow open until the collector cancels, then detaches the Firestore listener.
        awaitClose { registration.remove() }
    }

    /**
     * Only the first matching document is used; when nothing matches, the result is a failure
     * holding NoSuchElementException.
     */
    override suspend fun findMessageById(messageId: String): Result<MessageEntity> = suspendCancellableCoroutine { continuation ->
        firestore.collection("message2")
            .whereEqualTo("id", messageId)
            .get().addOnSuccessListener { querySnapshot ->
                val snapshot = querySnapshot.documents.firstOrNull()
                val entity = if (snapshot != null) toMessageEntity(snapshot) else null
                if (entity != null){
                    continuation.resume(Result.success(entity))
                } else {
                    continuation.resume(Result.failure(NoSuchElementException("")))
                }
            }.addOnFailureListener(LoadFailureListener(continuation))
    }

    override suspend fun sendToDevelopers(message: Message.DevelopersMessage): Boolean = suspendCoroutine {
        // This local instance shadows the injected firestore property, so the write goes through
        // the default Firestore instance.
        val firestore = FirebaseFirestore.getInstance()
        // Document id decreases as the creation time grows
        val number = 2000_000_000_000 - message.createdAt.time
        // With createdAt.time = 1_700_000_000_000 the document id is "300000000000"; a message one
        // second later gets "299999999000". Messages from the same millisecond share an id, so the
        // later set replaces the earlier document.
        val messageToDevelopers = firestore.collection("message_to_developers").document("$number")
        val batch = firestore.batch()
        // When no token was saved, an empty string is stored as authorPushToken.
        val pushToken1 = PreferencesStore.getInstance().prefs.getString(
            "push_token", "")
        // createdAt is stored as text formatted with the device locale, whereas updateMessage
        // stores it as a Date.
        val data3 = hashMapOf(
            "id" to message.id,
            "uid" to message.uid,
            "author" to message.author,
            "message" to message.message,
            "createdAt" to SimpleDateFormat("yy-MM-dd HH:mm:ss", Locale.getDefault()).format(message.createdAt),
            "email" to message.email,
            "appVersion" to "4.26.0",
            "authorPushToken" to pushToken1
        )
        batch.set(messageToDevelopers, data3)
        // Resumes with false on commit failure and with true on success; the exception is dropped.
        batch.commit().addOnFailureListener(FailureListener(it)).addOnSuccessListener(SuccessListener(it))
    }

    /**
     * Replaces the whole message2 document keyed by createdAt, so fields absent from the map below
     * are removed. A null createdAt throws IllegalArgumentException to the caller before anything
     * is written.
     */
    override suspend fun updateMessage(message: MessageEntity): Boolean = suspendCoroutine { continuation ->

        val firestore = FirebaseFirestore.getInstance()
        val createdAt = message.createdAt ?: throw IllegalArgumentException("CreatedAt can't be null")
        // Document id decreases as the creation time grows
        val number = 2000_000_000_000 - createdAt.time
        val messageToDevelopers = firestore.collection("message2").document("$number")
        val batch = firestore.batch()
        val pushToken1 = PreferencesStore.getInstance().prefs.getString(
            "push_token", "")
        // messageTypeCode carries transportCode and transportCode is written as null, so later
        // reads take the type from the new field. expiredLong and createdAtLong repeat the dates
        // as epoch milliseconds, and observeMessages filters and orders on expiredLong. enabled is
        // always written as true, so an update also re-enables the message.
        val data3 = hashMapOf(
            "id" to message.id,
            "uid" to message.uid,
            "author" to message.author,
            "message" to message.message,
            "createdAt" to message.createdAt,
            "expired" to message.expiredAt,
            "likes" to message.likes,
            "dislikes" to message.dislikes,
            "complains" to message.complains,
            "stationIdsJson" to message.stationIdsJson,
            "messageTypeCode" to message.transportCode,
            "transportCode" to null,
            "transportNumber" to message.transportNumber,

            "expiredLong" to message.expiredAt?.time,
            "createdAtLong" to createdAt.time,

            "enabled" to true,
            "appVersion" to "4.26.0",
            "authorPushToken" to pushToken1
        )
        batch.set(messageToDevelopers, data3)
        AnalyticsLogger.v(this,"Message updating started: $message")
        batch
            .commit()
            .addOnFailureListener {
                AnalyticsLogger.v(this,"Message updating failed: $message")
                continuation.resume(false)
            }
            .addOnSuccessListener {
                AnalyticsLogger.v(this,"Message updating succeed: $message")
                continuation.resume(true)
            }
    }

    /**
     * Resumes sendToDevelopers with false when the batch commit fails.
     */
    internal class FailureListener(private val continuation: Continuation<Boolean>) : OnFailureListener {
        override fun onFailure(e: Exception) {
            continuation.resume(false)
        }
    }

    /**
     * Resumes sendToDevelopers with true once the batch commit succeeds.
     */
    internal class SuccessListener(private val continuation: Continuation<Boolean>) : OnSuccessListener<Void?> {
        override fun onSuccess(aVoid: Void?) {
            continuation.resume(true)
        }
    }

    /**
     * Finds the document whose id field equals message.id and deletes only the first match. The
     * result is false when the lookup fails or nothing matches.
     */
    override suspend fun deleteMessage(message: Message): Boolean = suspendCancellableCoroutine {
        FirebaseFirestore.getInstance().collection("message2")
            .whereEqualTo("id", message.id).get()
            .addOnSuccessListener(ExistsCheckListener(it)).addOnFailureListener(LookupFailureListener(it))
    }

    /**
     * Resumes directly only when the query found nothing. Otherwise the delete task's outcome goes
     * to SaveFailureListener and SaveSuccessListener with the same continuation.
     */
    class ExistsCheckListener(private val continuation: CancellableContinuation<Boolean>) : OnSuccessListener<QuerySnapshot> {
        override fun onSuccess(queryDocumentSnapshots: QuerySnapshot) {
            val snapshot = queryDocumentSnapshots.documents.firstOrNull()
            val reference = snapshot?.reference
            if (reference == null) {
                continuation.resume(false)
            } else {
                reference
                    .delete()
                    .addOnFailureListener(SaveFailureListener(continuation))
                    .addOnSuccessListener(SaveSuccessListener(continuation))
            }
        }
    }

    /**
     * Resumes deleteMessage with false when the lookup query itself fails.
     */
    class LookupFailureListener(private val continuation: Continuation<Boolean>) : OnFailureListener {
        override fun onFailure(e: Exception) {
            continuation.resume(false)
        }

    }

    /**
     * Converts the message and reuses updateMessage, so inserting with an existing createdAt
     * overwrites that document, and the converted createdAt must be non-null.
     */
    override suspend fun insertMessage(message: Message): Boolean {
        return updateMessage(message.toEntity())
    }
}
