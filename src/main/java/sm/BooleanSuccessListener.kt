/*
 * Resumes the waiting continuation with true when the Play services task it listens to succeeds.
 */
package sm

import com.google.android.gms.tasks.OnSuccessListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class BooleanSuccessListener(private val continuation: Continuation<Boolean>) : OnSuccessListener<Void?> {
    override fun onSuccess(aVoid: Void?) {
        continuation.resume(true)
    }
}
