/*
 * Handles internet on/off callbacks for MainActivity: on true it starts NavigateCoroutine, and it
 * logs every toggle.
 */
package app.di2

import analytics.AnalyticsLogger
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import plus.yeti.plantain.MainActivity

class InternetToggleListener(
    private val activity: MainActivity
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        if (value)
            // The launch belongs to the activity's lifecycleScope, so it is cancelled when the
            // activity is destroyed.
            activity.lifecycleScope.launch { NavigateCoroutine.run(this, activity) }

        AnalyticsLogger.logEvent("internet", SwitchLogEvent(value))
    }
}
