/*
 * Looks up cards stored locally and uploads ride records to Firestore. uploadRide first saves the
 * ride's card through CardSaver, if one is found for the ride's user and card id. It then suspends
 * inside suspendCoroutine while one Firestore batch write commits. Only the success and failure
 * listeners receive the continuation, so the coroutine resumes only when one of them resumes it.
 */
package app.repository

import sm.BooleanFailureListener
import sm.BooleanSuccessListener
import sm.CardSaver
import app.util2.PreferencesStore
import com.google.firebase.firestore.FirebaseFirestore
import plus.yeti.plantain.db.model.entity.Card
import plus.yeti.plantain.db.model.entity.Ride
import kotlin.coroutines.suspendCoroutine

class CardRepository(
    val cardDao: app.db.dao.CardRepository,
    val userDao: app.db.dao.UserRepository,
    val rideDao: app.db.dao.RideRepository
) {

    fun findCard(userUid: String, cardId: String): Card? {
        return cardDao.findCard(userUid, cardId)
    }

    suspend fun uploadRide(ride: Ride) {
        // A missing card skips the save, and the ride upload still goes ahead.
        cardDao.findCard(ride.userUid, ride.cardId)?.let { CardSaver.saveCard(it) }

        suspendCoroutine<Boolean> { continuation ->
            val firestore = FirebaseFirestore.getInstance()
            // The path is user/{userUid}/card/{cardId}/ride/{date as string}, and set replaces the
            // whole document, so a ride with the same date string overwrites the earlier one. The
            // model field comes from stored preferences rather than from the ride.
            firestore
                .collection("user").document(ride.userUid)
                .collection("card").document(ride.cardId)
                .collection("ride").document(ride.date.toString())
                .let { doc ->
                    firestore
                        .batch()
                        .set(doc, hashMapOf(
                            "balance"             to ride.balance,
                            "date"                to ride.date,
                            "type"                to ride.type,
                            "lastPaymentDate"     to ride.lastPaymentDate,
                            "lastRideCost"        to ride.lastRideCost,
                            "lastPaymentValue"    to ride.lastPaymentValue,
                            "lastValidator"       to ride.lastValidator,
                            "lastValidatorLike"   to ride.lastValidatorLike,
                            "onGroundRideCount"   to ride.onGroundRideCount,
                            "subwayRideCount"     to ride.subwayRideCount,
                            "scanDate"            to ride.scanDate,
                            "manufacturer"        to ride.manufacturer,
                            "product"             to ride.product,
                            "model"               to PreferencesStore.getInstance().getMarketingName()
                        ))
                        .commit()
                        .addOnFailureListener(BooleanFailureListener(continuation))
                        .addOnSuccessListener(BooleanSuccessListener(continuation))
                }
        }
    }

    companion object

}
