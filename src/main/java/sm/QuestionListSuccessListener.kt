/*
 * Builds FAQ entries from query documents that have both question and answer and resumes the
 * coroutine with them. A null result gives an empty list.
 */
package sm

import app.content.Faq
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.QuerySnapshot
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class QuestionListSuccessListener(private val continuation: Continuation<List<Faq>>) : OnSuccessListener<QuerySnapshot> {

    override fun onSuccess(result: QuerySnapshot?) {
        val questions = mutableListOf<Faq>()
        result?.documents?.forEach { snapshot ->
            if (snapshot.contains("question") && snapshot.contains("answer")) {
                // order is read as a Long and narrowed with toInt, and a document without it gets
                // 10000000.
                questions.add(
                    Faq(
                        question = snapshot.getString("question") ?: "",
                        answer = snapshot.getString("answer") ?: "",
                        order = snapshot.getLong("order")?.toInt() ?: 10000000
                    )
                )
            }
        }
        continuation.resume(questions)
    }
}
