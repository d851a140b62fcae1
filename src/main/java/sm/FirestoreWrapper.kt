/*
 * Implements CommentDao over the Firestore collection comment2 and bridges task callbacks into
 * suspend functions and a Flow. Inserts write one document through a batch whose document name is
 * derived from the creation time. Deletes and lookups first query the stored id field, then act on
 * the first match. observeComments streams snapshot updates for one message until the collector
 * stops. parseComment maps a document to a CommentEntity, filling defaults for missing fields.
 */
package sm

import app.lenta.model.Comment
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import data.dao.CommentDao
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.NoSuchElementException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import analytics.AnalyticsLogger
import plus.yeti.plantain.db.model.entity.CommentEntity

class FirestoreWrapper(
    private val firestore: FirebaseFirestore
) : CommentDao {

    /**
     * Returns true only when the first document whose id field matches is deleted. It returns
     * false when nothing matches or when either the query or the delete fails. Other documents
     * with the same id are left in place.
     */
    override suspend fun deleteCommentById(id: String): Boolean {
        return suspendCancellableCoroutine { continuation ->
            FirebaseFirestore.getInstance().collection("comment2").whereEqualTo("id", id).get()
                .addOnSuccessListener(DeleteSuccessListener(continuation))
                .addOnFailureListener(DeleteFailureListener(continuation))
        }
    }

    override suspend fun insertComment(comment: Comment): Boolean {
        return suspendCoroutine { continuation ->
            val firestore = FirebaseFirestore.getInstance()
            // A missing createdAt throws out of the suspend block before any batch is built, so
            // nothing is written.
            val time = comment.createdAt?.time ?: throw IllegalArgumentException("CreatedAt can't be null")
            // Newer comments get smaller document ids
            val id = 2000000000000L - time
            // For createdAt 1,700,000,000,000 ms the document name is "300000000000". As strings
            // these names follow time order only while they have the same digit count.
            val ref = firestore.collection("comment2").document(id.toString())
            val batch = firestore.batch()
            // The comment's own id goes in field id, apart from the time-derived document name,
            // and lookups and deletes query that field. createdAtLong stores the same instant as
            // epoch milliseconds, and enabled is always true on insert.
            val item = hashMapOf(
                "id" to comment.commentId,
                "messageId" to comment.messageId,
                "uid" to comment.uid,
                "author" to comment.author,
                "comment" to comment.commentText,
                "createdAt" to comment.createdAt,
                "likes" to comment.likes,
                "dislikes" to comment.dislikes,
                "complains" to comment.complains,
                "createdAtLong" to comment.createdAt?.time,
                "enabled" to true
            )
            batch.set(ref, item)
            AnalyticsLogger.log(this, "Comment updating started: $comment")
            batch.commit()
                .addOnFailureListener {
                    AnalyticsLogger.log(this, "Comment updating failed: $comment")
                    continuation.resume(false)
                }
                .addOnSuccessListener {
                    AnalyticsLogger.log(this, "Comment updating succeed: $comment")
                    continuation.resume(true)
                }
        }
    }

    /**
     * Resolves to success with the first document whose id field matches. No match gives failure
     * with NoSuchElementException. A failed query gives failure with the task's exception.
     */
    override suspend fun findCommentById(id: String): Result<CommentEntity> {
        return suspendCancellableCoroutine { continuation ->
            firestore.collection("comment2").whereEqualTo("id", id).get()
                .addOnSuccessListener(object : OnSuccessListener<QuerySnapshot> {
                    override fun onSuccess(result: QuerySnapshot) {
                        val comment = result.documents.firstOrNull()?.let { parseComment(it) }
                        if (comment != null) {
                            continuation.resume(Result.success(comment))
                        } else {
                            continuation.resume(Result.failure(NoSuchElementException("")))
                        }
                    }
                })
                .addOnFailureListener(LoadCommentFailureListener(continuation))
        }
    }

    /**
     * The listener receives the flow's producer scope and this wrapper. awaitClose keeps the flow
     * open until the collector cancels and then removes the Firestore registration, so no further
     * events are delivered.
     */
    override fun observeComments(messageId: String): Flow<List<CommentEntity>> {
        return callbackFlow {
            val registration = firestore.collection("comment2")
                .whereEqualTo("messageId", messageId)
                .addSnapshotListener(CommentSnapshotListener(this, this@FirestoreWrapper))
            awaitClose {
                registration.remove()
            }
        }
    }

    /**
     * Missing strings become empty, counts become 0, enabled defaults to true and createdAt stays
     * null. createdAt is read as a Date and kept as epoch milliseconds. Counts are read as Long
     * and narrowed with toInt.
     */
    fun parseComment(snapshot: DocumentSnapshot): CommentEntity {
        val id = snapshot.getString("id") ?: ""
        val messageId = snapshot.getString("messageId") ?: ""
        val enabled = snapshot.getBoolean("enabled") ?: true
        val createdAt = snapshot.getDate("createdAt")?.time
        val uid = snapshot.getString("uid") ?: ""
        val author = snapshot.getString("author") ?: ""
        val comment = snapshot.getString("comment") ?: ""
        val likes = snapshot.getLong("likes")?.toInt() ?: 0
        val dislikes = snapshot.getLong("dislikes")?.toInt() ?: 0
        val complains = snapshot.getLong("complains")?.toInt() ?: 0
        return CommentEntity(id, messageId, enabled, createdAt, uid, author, comment, likes, dislikes, complains)
    }

    /**
     * When the query has a match, the delete task's Save listeners resume the continuation. When
     * the query is empty, the elvis resumes it with false.
     */
    class DeleteSuccessListener(private val continuation: CancellableContinuation<Boolean>) : OnSuccessListener<QuerySnapshot> {

        override fun onSuccess(result: QuerySnapshot) {
            result.documents.firstOrNull()?.reference
                ?.delete()
                ?.addOnFailureListener(SaveFailureListener(continuation))
                ?.addOnSuccessListener(SaveSuccessListener(continuation))
                ?: continuation.resume(false)
        }
    }

    class DeleteFailureListener(private val continuation: CancellableContinuation<Boolean>) : OnFailureListener {

        override fun onFailure(exception: Exception) {
            continuation.resume(false)
        }
    }

    /**
     * Hands the task's exception back as a failed Result instead of throwing it into the caller.
     */
    class LoadCommentFailureListener(private val continuation: CancellableContinuation<Result<CommentEntity>>) : OnFailureListener {

        override fun onFailure(exception: Exception) {
            continuation.resume(Result.failure(exception))
        }
    }
}
