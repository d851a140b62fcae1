package sm

import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.channels.ProducerScope
import plus.yeti.plantain.db.model.entity.CommentEntity

/**
 * Sends each snapshot of a message's comments into the flow; a snapshot that comes with an error
 * is skipped, so the flow keeps its last list.
 */
class CommentSnapshotListener(
    private val channel: ProducerScope<List<CommentEntity>>,
    private val wrapper: FirestoreWrapper,
) : EventListener<QuerySnapshot> {
    override fun onEvent(snapshot: QuerySnapshot?, error: FirebaseFirestoreException?) {
        if (snapshot != null) {
            channel.trySend(snapshot.documents.map { wrapper.parseComment(it) })
        }
    }
}
