/*
 * Resumes the waiting coroutine with true on any successful task, whatever its result.
 */
package auth

import com.google.android.gms.tasks.OnSuccessListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class TrueSuccessListener<T>(val continuation: Continuation<Boolean>) : OnSuccessListener<T> {
    override fun onSuccess(it: T?) {
        continuation.resume(true)
    }
}
