package auth

import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.Continuation
import network.FetchTransportResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Serves both as a call callback and as a task failure listener, so the value the
 * continuation receives depends on where the handler is registered.
 */
class CallbackResultHandler(val continuation: Continuation<Any?>) :
    OnFailureListener, Callback<Any?> {

    /**
     * A failed call resumes with an empty response carrying the code -1.
     */
    override fun onFailure(call: Call<Any?>, error: Throwable) {
        // The code -1 lets the caller tell a transport failure from a completed call without
        // catching anything.
        continuation.resumeWith(Result.success(FetchTransportResponse(null, code = -1)))
    }

    /**
     * A completed call resumes with the response body.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>?) {
        // A null response gives a null body.
        val body = response?.body()
        val code = response?.code()
        continuation.resumeWith(Result.success(FetchTransportResponse(body, code = code)))
    }

    /**
     * A failed task resumes with an empty list.
     */
    override fun onFailure(exception: Exception) {
        // Resuming with success means the awaiting coroutine never throws here, so it must treat
        // an empty result as a possible failure.
        continuation.resumeWith(Result.success(emptyList<Any>()))
    }
}
