package app.di2

import analytics.AnalyticsLogger
import kotlinx.coroutines.launch
import lifecycle.scopeOf
import plus.yeti.plantain.MainActivity

class InternetToggleListener(
    private val activity: MainActivity
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        // Initialization is relaunched only when connectivity returns; going offline just logs the
        // event.
        if (value)
            activity.scopeOf().launch(block = MainInitializer(activity))

        AnalyticsLogger.logEvent("internet", SwitchLogEvent(value))
    }
}
