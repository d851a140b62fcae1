package auth

import app.state.card.CardWithRides
import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import nj.x_2

/**
 * A failed card still counts toward completion, so the shared continuation resumes, just without
 * that card.
 */
class ListFailureListener(
    val counter: x_2,
    val continuation: Continuation<List<CardWithRides>>,
    val results: ArrayList<CardWithRides>
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        counter.b--
        if (counter.b <= 0)
            continuation.resume(results)
    }
}
