/*
 * Resumes a nullable FAQ-list continuation with null when the task fails, discarding the
 * exception.
 */
package sm

import app.content.Faq
import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class QuestionListFailureListener(private val continuation: Continuation<List<Faq>?>) : OnFailureListener {

    override fun onFailure(exception: Exception) {
        continuation.resume(null)
    }
}
