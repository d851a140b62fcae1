/*
 * Resumes a Boolean continuation with false when its task fails. FirestoreWrapper attaches it to a
 * comment delete.
 */
package sm

import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class SaveFailureListener(private val continuation: CancellableContinuation<Boolean>) : OnFailureListener {

    override fun onFailure(exception: Exception) {
        continuation.resume(false)
    }
}
