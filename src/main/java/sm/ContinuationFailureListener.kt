/*
 * Turns a task failure into a false result for the suspended caller; the exception itself is not
 * passed on.
 */
package sm

import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ContinuationFailureListener(private val continuation: Continuation<Boolean>) : OnFailureListener {
    override fun onFailure(e: Exception) {
        continuation.resume(false)
    }

}
