/*
 * Resumes the waiting coroutine with false whenever the task fails.
 */
package auth

import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class FalseFailureListener(val continuation: Continuation<Boolean>) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        continuation.resume(false)
    }
}
