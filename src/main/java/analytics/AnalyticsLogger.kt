package analytics

import android.util.Log

/**
 * The app's log: messages, errors and named events go to the Android log under one tag.
 */
object AnalyticsLogger {

    private const val TAG = "Plantain"

    fun isDebug(): Boolean = Log.isLoggable(TAG, Log.DEBUG)

    fun v(source: Any, message: String) {
        Log.v(TAG, "${source.javaClass.simpleName}: $message")
    }

    fun log(source: Any, message: String) {
        Log.d(TAG, "${source.javaClass.simpleName}: $message")
    }

    fun logError(source: Any, message: String, error: Throwable) {
        Log.e(TAG, "${source.javaClass.simpleName}: $message", error)
    }

    /**
     * params fills the event's values, if any.
     */
    fun logEvent(name: String, params: (HashMap<String, Any>.() -> Unit)?) {
        val values = HashMap<String, Any>()
        params?.invoke(values)
        Log.i(TAG, "event $name $values")
    }
}
