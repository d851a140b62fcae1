/*
 * Resumes a Boolean continuation with true when its task succeeds. FirestoreWrapper attaches it to
 * a comment delete.
 */
package sm

import com.google.android.gms.tasks.OnSuccessListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class SaveSuccessListener(private val continuation: CancellableContinuation<Boolean>) : OnSuccessListener<Void> {

    override fun onSuccess(result: Void?) {
        continuation.resume(true)
    }
}
