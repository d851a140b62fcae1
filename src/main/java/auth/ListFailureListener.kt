/*
 * Shares its counter and result list with RideListMerger, so a failed ride query still counts down
 * and can finish the batch with partial results.
 */
package auth

import app.state.card.CardWithRides
import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

class ListFailureListener(
    val counter: Ref.IntRef,
    val continuation: Continuation<List<CardWithRides>>,
    val results: ArrayList<CardWithRides>
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        counter.element--
        if (counter.element <= 0)
            continuation.resume(results)
    }
}
