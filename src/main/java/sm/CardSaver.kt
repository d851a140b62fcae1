/*
 * Writes one card as a single-set Firestore batch at user/{userUid}/card/{id}. It suspends until
 * the commit reports back, returning true on success and false on failure.
 */
package sm

import com.google.firebase.firestore.FirebaseFirestore
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import plus.yeti.plantain.db.model.entity.Card

object CardSaver {

    suspend fun saveCard(card: Card): Boolean {
        return suspendCoroutine { continuation ->
            val firestore = FirebaseFirestore.getInstance()
            val ref = firestore.collection("user").document(card.userUid).collection("card").document(card.id)
            val batch = firestore.batch()
            val item = hashMapOf(
                "id" to card.id,
                "uid" to card.userUid,
                "balance" to card.lastBalance,
                "date" to card.lastDateBalance,
                "type" to card.type,
                "name" to card.name
            )
            // set without merge replaces the whole document, so any stored field not in these six
            // is dropped.
            batch.set(ref, item)
            batch.commit()
                .addOnFailureListener { continuation.resume(false) }
                .addOnSuccessListener { continuation.resume(true) }
        }
    }
}
