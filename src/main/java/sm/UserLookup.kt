package sm

import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import kc.b0_2
import kc.c0_2
import kc.w_2
import plus.yeti.plantain.db.model.entity.User
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Reads one user document. Any failure resolves to null instead of throwing.
 */
suspend fun fetchUser(userId: String): User? = suspendCoroutine { continuation ->
    val ref = FirebaseFirestore.getInstance().collection("user").document(userId)
    // t carries the document snapshot, and its task drives the continuation below.
    val t = TaskCompletionSource<DocumentSnapshot>()
    val r = TaskCompletionSource<ListenerRegistration>()
    val listenOption = kc.l_2.a_2()
    listenOption.a = true
    listenOption.b = true
    listenOption.c = true
    val executor = rc.g_2.b
    val firestoreListener = ic.d_2(t, r)
    val documentListener = ic.e(ref, firestoreListener)
    val asyncListener = kc.e(executor, documentListener)
    val docQuery = b0_2.a(ref.a.b)
    val firestoreClient = ref.b.i
    firestoreClient.b()
    val queryListener = c0_2(docQuery, listenOption, asyncListener)
    firestoreClient.d.c(e0.g_2(firestoreClient, queryListener, 6))
    // r receives its registration only after the listener has been queued on the client.
    r.setResult(w_2(ref.b.i, queryListener, asyncListener))
    t.task.addOnSuccessListener {
        // commonName falls back to name, then to the empty string. showTopBanner defaults to true.
        val user = User(
            it.getString("uid") ?: "",
            it.getString("name") ?: "",
            it.getString("commonName") ?: it.getString("name") ?: "",
            it.getString("email") ?: "",
            index = null,
            posts = null,
            showTopBanner = it.getBoolean("showTopBanner") ?: true,
        )
        // Resumes only from t's callbacks, once with a user or once with null.
        continuation.resume(user)
    }.addOnFailureListener {
        continuation.resume(null)
    }
}
