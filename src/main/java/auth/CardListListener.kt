/*
 * Turns a Firestore query result into card entities and hands the list to a waiting coroutine.
 * Missing fields fall back to an empty string or -1.
 */
package auth

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.QuerySnapshot
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import plus.yeti.plantain.db.model.entity.Card

class CardListListener<T>(val continuation: Continuation<List<Card>>) : OnSuccessListener<T> {
    override fun onSuccess(it: T?) {
        val docs = it as QuerySnapshot?
        val cards = ArrayList<Card>()
        // A null snapshot or null documents are skipped, so the coroutine then gets an empty list.
        docs?.documents?.forEach {
            it?.let {
                cards.add(
                    Card(
                        id = it.getString("id") ?: "",
                        lastDateBalance = it.getLong("date") ?: -1L,
                        lastBalance = it.getLong("balance")?.toInt() ?: -1,
                        userUid = it.getString("uid") ?: "",
                        name = it.getString("name") ?: "",
                        type = it.getLong("type")?.toInt() ?: -1
                    )
                )
            }
        }
        continuation.resume(cards)
    }
}
