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
     * One document without an "enabled" boolean makes the whole callback throw, so the
     * continuation is never resumed.
     */
    override fun onSuccess(result: QuerySnapshot) {
        val news = mutableListOf<News>()
        result.documents.forEach { snapshot ->
            news.add(
                News(
                    id = snapshot.id,
                    date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(snapshot.getString("date") ?: "")?.time
                        ?: Date().time,
                    enabled = requireNotNull(snapshot.getBoolean("enabled")),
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
