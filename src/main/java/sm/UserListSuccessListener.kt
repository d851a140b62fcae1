/*
 * Collects feed items from a Firestore query result and resumes the waiting coroutine with all of
 * them in one list.
 */
package sm

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.QuerySnapshot
import vm.FeedItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class UserListSuccessListener(private val continuation: Continuation<List<FeedItem>>) : OnSuccessListener<QuerySnapshot> {
    override fun onSuccess(queryDocumentSnapshots: QuerySnapshot?) {
        val result = mutableListOf<FeedItem>()
        // A null snapshot yields an empty list rather than an error.
        queryDocumentSnapshots?.documents?.forEach {
            println("+++ $it")
            // Documents lacking any of name, url or description are skipped. enabled defaults to
            // true and sort defaults to 100.
            if (it.contains("name") && it.contains("url") && it.contains("description")) {
                result.add(FeedItem(
                    it.getString("name") ?: "",
                    it.getString("description") ?: "",
                    it.getString("url") ?: "",
                    it.getBoolean("enabled") ?: true,
                    it.getLong("sort")?.toInt() ?: 100
                ))
            }
        }
        continuation.resume(result)
    }
}
