/*
 * Loads one user document by id from the user collection and suspends until Firestore answers.
 */
package sm

import com.google.firebase.firestore.FirebaseFirestore
import plus.yeti.plantain.db.model.entity.User
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun fetchUser(userId: String): User? = suspendCancellableCoroutine { continuation ->
    val ref = FirebaseFirestore.getInstance().collection("user").document(userId)
    ref.get().addOnSuccessListener {
        // A missing document gives null. commonName falls back to name and then to an empty
        // string, while birth and sex are always null.
        val user = if (!it.exists()) null else User(
            it.getString("uid") ?: "",
            it.getString("name") ?: "",
            it.getString("commonName") ?: it.getString("name") ?: "",
            it.getString("email") ?: "",
            birth = null,
            sex = null,
            showTopBanner = it.getBoolean("showTopBanner") ?: true,
        )
        // Resumes once, with a user or with null.
        continuation.resume(user)
    }.addOnFailureListener {
        // A failed read also gives null, so callers can't tell a failure from a missing user.
        continuation.resume(null)
    }
}
