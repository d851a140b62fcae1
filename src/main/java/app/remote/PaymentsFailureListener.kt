package app.remote

import app.content.Payment
import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * A failed load resumes with no services, which the loader reports as none found.
 */
class PaymentsFailureListener(private val continuation: Continuation<List<Payment>>) : OnFailureListener {

    override fun onFailure(exception: Exception) {
        continuation.resume(emptyList())
    }
}
