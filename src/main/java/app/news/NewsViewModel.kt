/*
 * Loads the newest news once, when the view model is created, and exposes the result as state. If
 * isFeatureEnabled(13) returns true, init queries Firestore on the IO dispatcher, waits at most
 * fifteen seconds, and sends an OnNewsLoaded action. The reducer turns that action into a NewsList
 * state held in stateFlow, which starts as IdleState. If the flag is off, no action is sent and
 * the state stays IdleState.
 */
package app.news

import androidx.lifecycle.viewModelScope
import android.support.v4.media.AppHelpers.isFeatureEnabled
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import core.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import plus.yeti.plantain.db.model.entity.News
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class NewsViewModel : NewsFeature() {

    private val stateFlow = MutableStateFlow<NewsState>(NewsState.IdleState)

    override val reducer: BaseViewModel.Reducer<NewsState, NewsAction> =
            object :
                    BaseViewModel.Reducer<NewsState, NewsAction> {
                override fun reduce(state: NewsState, action: NewsAction): NewsState {
                    // OnNewsLoaded is the only branch, so each reduce ignores the prior state and
                    // returns a fresh NewsList.
                    return when (action) {
                        is OnNewsLoaded ->
                            NewsState.NewsList(action.news)
                    }
                }

            }

    init {
        if (isFeatureEnabled(13)) {
            startOperation()
            viewModelScope.launch {
                // The result is null when the fifteen-second limit passes first or when the
                // query's failure listener resumes with null.
                val newsList = withTimeoutOrNull(15000) {
                    withContext(Dispatchers.IO) {
                        // Turns the Task callbacks into a suspension: the ten newest news2
                        // documents, ordered by descending date, are mapped to News objects.
                        suspendCancellableCoroutine<List<News>?> { cont ->
                            FirebaseFirestore.getInstance()
                                    .collection("news2")
                                    .orderBy("date", Query.Direction.DESCENDING)
                                    .limit(10)
                                    .get()
                                    .addOnSuccessListener { snapshot ->
                                        cont.resume(snapshot.toObjects(News::class.java))
                                    }
                                    .addOnFailureListener {
                                        cont.resume(null)
                                    }
                        }
                    }
                }
                // A failed or timed-out load still leaves IdleState, as an empty NewsList.
                sendAction(OnNewsLoaded(newsList ?: emptyList()))
            }
        }
    }

    override val state: MutableStateFlow<NewsState>
        get() = stateFlow
}
