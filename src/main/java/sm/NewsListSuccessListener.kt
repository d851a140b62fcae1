/*
 * Maps every document of a Firestore query to a News item and resumes the waiting coroutine with
 * the whole list. No document is filtered out here, and the document id becomes the News id.
 */
package sm

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.QuerySnapshot
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import plus.yeti.plantain.db.model.entity.News

class NewsListSuccessListener(private val continuation: Continuation<List<News>>) : OnSuccessListener<QuerySnapshot> {

    /**
     * A document without an "enabled" boolean is treated as disabled, so the
     * continuation is still resumed.
     */
    override fun onSuccess(result: QuerySnapshot) {
        val news = mutableListOf<News>()
        // The date field is parsed as yyyy-MM-dd in the device locale. A missing or unparseable
        // value is caught by runCatching and replaced by the current time. priority defaults to 0,
        // and title and author default to empty. text, link, image and button stay null when
        // absent.
        result.documents.forEach { snapshot ->
            news.add(
                News(
                    id = snapshot.id,
                    date = runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(snapshot.getString("date") ?: "") }.getOrNull()?.time
                        ?: Date().time,
                    enabled = snapshot.getBoolean("enabled") ?: false,
                    priority = snapshot.getLong("priority")?.toInt() ?: 0,
                    title = snapshot.getString("title") ?: "",
                    text = snapshot.getString("text"),
                    link = snapshot.getString("link"),
                    author = snapshot.getString("author") ?: "",
                    image = snapshot.getString("image"),
                    button = snapshot.getString("button")
                )
            )
        }
        continuation.resume(news)
    }
}
