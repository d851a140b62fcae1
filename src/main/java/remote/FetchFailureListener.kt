package remote

import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes the waiting fetch with false when the remote config fetch fails.
 */
class FetchFailureListener(private val continuation: Continuation<Boolean>) : OnFailureListener {
    override fun onFailure(e: Exception) {
        continuation.resume(false)
    }
}
