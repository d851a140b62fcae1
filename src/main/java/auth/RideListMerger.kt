/*
 * Builds one card's ride list from a Firestore query and adds it to a result list shared with
 * other listeners. The counter starts at the number of pending queries, and each success here or
 * failure in ListFailureListener lowers it by one. Whichever call brings it to zero resumes the
 * coroutine with everything collected so far.
 */
package auth

import app.state.card.CardWithRides
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.QuerySnapshot
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import plus.yeti.plantain.db.model.entity.Card
import plus.yeti.plantain.db.model.entity.Ride

class RideListMerger<T>(val results: ArrayList<CardWithRides>, val counter: Ref.IntRef, val continuation: Continuation<List<CardWithRides>>, val card: Card, val cardId: String) : OnSuccessListener<T> {
    override fun onSuccess(it: T) {
        // The cast expects a QuerySnapshot and throws if the value is anything else.
        val docs = it as QuerySnapshot
        val rides = ArrayList<Ride>()
        docs.forEach {
            // userUid and cardId come from this listener, not from the document. A missing date
            // becomes 0 and a missing type becomes 1, while most other counters become -1.
            rides.add(
                Ride(
                    userUid = card.userUid,
                    cardId = cardId,
                    date = it.getLong("date") ?: 0L,
                    type = it.getLong("type")?.toInt() ?: 1,
                    balance = it.getLong("balance")?.toInt() ?: -1,
                    subwayRideCount = it.getLong("subwayRideCount")?.toInt()
                        ?: -1,
                    onGroundRideCount = it.getLong("onGroundRideCount")
                        ?.toInt() ?: -1,
                    lastRideCost = it.getLong("lastRideCost")?.toInt()
                        ?: -1,
                    lastValidator = it.getString("lastValidator") ?: "",
                    lastValidatorLike = it.getBoolean("lastValidatorLike"),
                    lastPaymentDate = it.getLong("lastPaymentDate") ?: -1L,
                    lastPaymentValue = it.getLong("lastPaymentValue")?.toInt()
                        ?: -1,
                    null,
                    -1L,
                    false,
                    false,
                    scanDate = it.getLong("scanDate") ?: -1L,
                    manufacturer = it.getString("manufacturer") ?: "",
                    product = it.getString("product") ?: ""
                )
            )
        }
        val cardWithRides = CardWithRides().apply {
            this.card = this@RideListMerger.card
            this.rides = rides
        }
        results.add(cardWithRides)
        // With three cards the counter starts at 3, and the third completion, success or failure,
        // resumes with the collected cards.
        counter.element--
        if (counter.element <= 0)
            continuation.resume(results)
    }
}
