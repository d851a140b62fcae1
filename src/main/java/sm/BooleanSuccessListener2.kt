/*
 * Resumes a waiting Boolean continuation with true when a task with no result value succeeds.
 */
package sm

import com.google.android.gms.tasks.OnSuccessListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class BooleanSuccessListener2(private val continuation: CancellableContinuation<Boolean>) : OnSuccessListener<Void> {

    override fun onSuccess(result: Void?) {
        continuation.resume(true)
    }
}
