package auth

import com.google.android.gms.tasks.OnSuccessListener
import ic.r_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import plus.yeti.plantain.db.model.entity.Card

class CardListListener<T>(val continuation: Continuation<List<Card>>) : OnSuccessListener<T> {
    override fun onSuccess(it: T?) {
        // A null result gives an empty list. Null documents are skipped, and missing fields fall
        // back to "" or -1.
        val docs = it as r_2?
        val cards = ArrayList<Card>()
        docs?.d()?.forEach {
            it?.let {
                cards.add(
                    Card(
                        id = it.g("id") ?: "",
                        date = it.f("date") ?: -1L,
                        balance = it.f("balance")?.toInt() ?: -1,
                        uid = it.g("uid") ?: "",
                        name = it.g("name") ?: "",
                        type = it.f("type")?.toInt() ?: -1
                    )
                )
            }
        }
        // Always resumes, even when no cards were read.
        continuation.resume(cards)
    }
}
