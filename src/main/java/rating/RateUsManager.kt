package rating

import android.app.Activity
import app.util2.PreferencesStore
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

/**
 * The rate-us prompt: store keeps its counter; a review flow the store granted is shown over
 * activity, a refused one is let go.
 */
class RateUsManager(val store: PreferencesStore) {

    fun onReviewFlowRequested(task: Task<ReviewInfo>, reviewManager: ReviewManager, activity: Activity) {
        if (task.isSuccessful) {
            reviewManager.launchReviewFlow(activity, task.result)
        }
    }
}
