package app.remote

import app.content.Payment
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.QuerySnapshot
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes with the payment services of the loaded documents.
 */
class PaymentsSuccessListener(private val continuation: Continuation<List<Payment>>) : OnSuccessListener<QuerySnapshot> {

    override fun onSuccess(result: QuerySnapshot) {
        continuation.resume(result.toObjects(Payment::class.java))
    }
}
