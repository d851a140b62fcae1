/*
 * Gives Application lifecycle callbacks empty handlers for every event except pause and resume, so
 * a subclass has to implement only those two.
 */
package app.nfc

import android.app.Activity
import android.app.Application
import android.os.Bundle

// No-op lifecycle callbacks; subclasses only handle paused and resumed.
abstract class ActivityLifecycleAdapter : Application.ActivityLifecycleCallbacks {

    /**
     * These no-op handlers are final, so subclasses cannot override them and must supply only
     * onActivityPaused and onActivityResumed.
     */
    final override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    final override fun onActivityStarted(activity: Activity) {}

    final override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    final override fun onActivityStopped(activity: Activity) {}

    final override fun onActivityDestroyed(activity: Activity) {}

}
