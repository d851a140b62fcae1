package lifecycle

import android.app.Activity
import android.app.Application
import app.nfc.ActivityLifecycleAdapter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Follows the app's activities from the moment it is made: Resumed from an activity's onResume
 * until its onPause. Starts as Paused.
 */
class PauseResumeObserver(application: Application) : ActivityLifecycleAdapter() {

    private val state = MutableStateFlow(ActivityState.Paused)

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityResumed(activity: Activity) {
        state.value = ActivityState.Resumed
    }

    override fun onActivityPaused(activity: Activity) {
        state.value = ActivityState.Paused
    }

    fun activityState(): StateFlow<ActivityState> = state
}
