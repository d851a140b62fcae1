package auth

import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import plus.yeti.plantain.db.model.entity.Card

/**
 * A failed read of the user's remote cards resumes with null, as no remote cards.
 */
class RemoteCardsFailureListener(private val continuation: Continuation<List<Card>?>) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        continuation.resume(null)
    }
}
