/*
 * Resumes a waiting Boolean continuation with false when its task fails, discarding the exception.
 */
package sm

import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class BooleanFailureListener2(private val continuation: CancellableContinuation<Boolean>) : OnFailureListener {

    override fun onFailure(exception: Exception) {
        continuation.resume(false)
    }
}
