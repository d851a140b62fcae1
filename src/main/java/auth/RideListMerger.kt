package auth

import app.state.card.CardWithRides
import com.google.android.gms.tasks.OnSuccessListener
import ic.r_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import nj.x_2
import plus.yeti.plantain.db.model.entity.Card
import plus.yeti.plantain.db.model.entity.Ride

/**
 * Create one instance per card, with all instances sharing results, counter and continuation. The
 * counter must start at the number of cards.
 */
class RideListMerger<T>(val results: ArrayList<CardWithRides>, val counter: x_2, val continuation: Continuation<List<CardWithRides>>, val card: Card, val cardId: String) : OnSuccessListener<T> {
    override fun onSuccess(it: T) {
        val docs = it as r_2
        val rides = ArrayList<Ride>()
        // Each document becomes a Ride tagged with cardId and the card's uid. A missing type
        // defaults to 1, a missing date to 0, and other numbers to -1.
        docs.forEach {
            rides.add(
                Ride(
                    id = cardId,
                    uid = card.uid,
                    date = it.f("date") ?: 0L,
                    type = it.f("type")?.toInt() ?: 1,
                    balance = it.f("balance")?.toInt() ?: -1,
                    subwayRideCount = it.f("subwayRideCount")?.toInt()
                        ?: -1,
                    onGroundRideCount = it.f("onGroundRideCount")
                        ?.toInt() ?: -1,
                    lastRideCost = it.f("lastRideCost")?.toInt()
                        ?: -1,
                    lastValidator = it.g("lastValidator") ?: "",
                    lastValidatorLike = it.c("lastValidatorLike"),
                    lastPaymentDate = it.f("lastPaymentDate") ?: -1L,
                    lastPaymentValue = it.f("lastPaymentValue")?.toInt()
                        ?: -1,
                    null,
                    -1L,
                    false,
                    false,
                    scanDate = it.f("scanDate") ?: -1L,
                    manufacturer = it.g("manufacturer") ?: "",
                    product = it.g("product") ?: ""
                )
            )
        }
        val cardWithRides = CardWithRides().apply {
            this.card = this@RideListMerger.card
            this.rides = rides
        }
        results.add(cardWithRides)
        // Failures also decrement the counter, through ListFailureListener. For example, with 3
        // cards it starts at 3, and the third completion of either kind resumes with whatever was
        // collected.
        counter.b--
        if (counter.b <= 0)
            continuation.resume(results)
    }
}
