/*
 * Uploads a set of numbered byte chunks to Firestore as one new document, each chunk stored as a
 * hex string keyed by its id, next to the user id and the device's manufacturer and product. The
 * document path is built from the dump id and name plus the current time in epoch milliseconds, so
 * each call adds a new document rather than replacing an earlier one. upload suspends until the
 * commit's failure or success listener resumes it, and returns at once without writing when the
 * chunk set exists but is empty.
 */
package reader

import android.os.Build
import android.util.SparseArray
import app.util2.ViewUtils.toHexString
import com.google.firebase.firestore.FirebaseFirestore
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import sm.ContinuationFailureListener
import sm.ContinuationSuccessListener

class DumpUploader(
    private val dumpId: Int,
    private val dumpName: String?,
    private val chunks: SparseArray<ByteArray>?,
    private val userId: String
) {

    suspend fun upload() {
        // The Boolean that resumes this coroutine is not used, so callers only learn that the
        // upload has finished.
        suspendCoroutine<Boolean> { continuation ->
            // Only an existing but empty dump is skipped; a missing one is still uploaded
            if (chunks != null && chunks.size() == 0) {
                continuation.resume(false)
            } else {
                val firestore = FirebaseFirestore.getInstance()

                // For example, dumpId 5 and dumpName "A" give the path dump/"5 A"/data/<millis>.
                val documentRef = firestore.collection("dump")
                    .document("$dumpId $dumpName")
                    .collection("data")
                    .document("${Date().time}")

                val payload = hashMapOf<String, String>(
                    "uid" to userId
                )
                if (chunks != null) {
                    // SparseArray keys are unique, so each chunk id yields exactly one
                    // decimal-string field, for example chunk 3 becomes field "3".
                    for (i in 0 until chunks.size()) {
                        val chunkId = chunks.keyAt(i)
                        payload["$chunkId"] = chunks.valueAt(i).toHexString()
                    }
                }

                // Chunk fields are decimal strings, so they cannot collide with these device
                // fields or with "uid".
                payload["manufacturer"] = Build.MANUFACTURER
                payload["product"] = Build.PRODUCT

                // The batch holds a single set, so the whole payload is written by one commit.
                firestore.batch()
                    .set(documentRef, payload)
                    .commit()
                    .addOnFailureListener(ContinuationFailureListener(continuation))
                    .addOnSuccessListener(ContinuationSuccessListener(continuation))
            }
        }
    }
}
