/*
 * Implements the repository over the local PlantainDatabase and adds remote calls for users other
 * than "local". Deleting history removes the card's rides, then the card row, then the matching
 * Firestore document, and reports only the remote outcome. Saving inserts or updates the card
 * locally. It then either pushes the card through CardSaver or, for the "local" uid, makes sure a
 * matching User row exists.
 */
package app.cards.history

import com.google.firebase.firestore.FirebaseFirestore
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import plus.yeti.plantain.db.PlantainDatabase
import plus.yeti.plantain.db.model.entity.Card
import plus.yeti.plantain.db.model.entity.User
import sm.CardSaver

class HistoryRepositoryImpl(private val db: PlantainDatabase) : HistoryRepository {

    override fun getCard(userUid: String, cardId: String): Card? {
        return db.cardDao().findCard(userUid, cardId)
    }

    override suspend fun deleteHistory(userUid: String, cardId: String): Boolean {
        db.rideDao().findRides(userUid, cardId).let {
            db.rideDao().delete(*it.toTypedArray())
        }
        db.cardDao().deleteCard(userUid, cardId)

        // Turns Firestore's callbacks into the coroutine's result: true on success and false on
        // failure; the local deletes have already run in both cases.
        return suspendCoroutine {
            FirebaseFirestore.getInstance().collection("user")
                .document(userUid)
                .collection("card")
                .document(cardId)
                .delete()
                .addOnFailureListener { e -> it.resume(false) }
                .addOnSuccessListener { unused -> it.resume(true) }
        }
    }

    override suspend fun saveCard(card: Card) {
        val cardExists = db.cardDao().findCard(card.userUid, card.id)
        if (cardExists != null) {
            db.cardDao().update(card)
        } else {
            db.cardDao().insert(card)
        }
        if (card.userUid != "local") {
            CardSaver.saveCard(card)
        } else if (card.userUid == "local" && db.userDao().findUser(card.userUid) == null) {
            db.userDao().insert(User(card.userUid))
        }
    }

    override suspend fun saveCardName(userUid: String, cardId: String, cardName: String) {
        db.cardDao().updateCard(userUid, cardId, cardName)
        // Reads the row back so CardSaver receives the renamed card; nothing is pushed if the card
        // is not found.
        val card = db.cardDao().findCard(userUid, cardId)
        if (userUid != "local" && card != null) {
            CardSaver.saveCard(card)
        }
    }
}
