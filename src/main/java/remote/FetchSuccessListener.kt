package remote

import com.google.android.gms.tasks.OnSuccessListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes the waiting fetch with true once the remote config is fetched and activated.
 */
class FetchSuccessListener(private val continuation: Continuation<Boolean>) : OnSuccessListener<Boolean> {
    override fun onSuccess(activated: Boolean) {
        continuation.resume(true)
    }
}
