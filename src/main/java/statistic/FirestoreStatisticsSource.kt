package statistic

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import plus.yeti.plantain.ui.statistic.DailyRange
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

// A class implementing StatisticRepository fetching daily ranges from Firestore
class FirestoreStatisticsSource : StatisticRepository {

    // Fetches daily ranges for the given date
    override suspend fun fetchDailyRanges(date: Date): List<DailyRange> =
        suspendCoroutine { continuation ->
            // Get references to the Firestore statistics collection and daily document
            val documentRef = FirebaseFirestore.getInstance()
                .collection("statistics")
                .document("daily")

            // Format the date using SimpleDateFormat, in ASCII digits whatever the device locale
            val currentDate = SimpleDateFormat("yyyyMd", Locale.ROOT).format(date)

            // Query the ranges of that date
            documentRef
                .collection("dates")
                .document(currentDate)
                .collection("ranges")
                .get()
                .addOnSuccessListener(DailyRangesSuccessListener(continuation))
                .addOnFailureListener(DailyRangesFailureListener(continuation))
        }

    // A class implementing OnSuccessListener for handling a successful query
    class DailyRangesSuccessListener(private val continuation: Continuation<List<DailyRange>>) :
        OnSuccessListener<QuerySnapshot> {
        /**
         * A null snapshot or null document list resumes with an empty list.
         */
        override fun onSuccess(snapshot: QuerySnapshot?) {
            // Extract the ranges from the query snapshot and resume the continuation
            val ranges = snapshot?.documents?.map { doc ->
                DailyRange(
                    doc.getLong("range")?.toInt() ?: -1,
                    doc.getLong("counter")?.toInt() ?: -1
                )
            }.orEmpty()
            // Missing range or counter fields become -1 rather than skipping the document, so one
            // DailyRange exists per document.
            continuation.resume(ranges)
        }
    }

    // A class implementing OnFailureListener for handling a failed query
    class DailyRangesFailureListener(private val continuation: Continuation<List<DailyRange>>) :
        OnFailureListener {
        /**
         * Errors are swallowed: callers cannot tell a failed query from a day with no documents.
         */
        override fun onFailure(exception: Exception) {
            // Resume with an empty list in case of failure
            continuation.resume(emptyList())
        }
    }
}
