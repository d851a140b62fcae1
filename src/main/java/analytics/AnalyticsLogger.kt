package analytics

import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Log
import java.util.HashMap

/**
 * The app's one logger: messages go to logcat under the caller's class name, events (a name and
 * the parameters their writer puts) to logcat under "event".
 */
object AnalyticsLogger {

    private var debug = false

    fun init(context: Context) {
        debug = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }

    fun isDebug(): Boolean = debug

    fun v(source: Any?, message: String) {
        Log.v(tag(source), message)
    }

    fun log(source: Any?, message: String) {
        Log.d(tag(source), message)
    }

    fun logError(source: Any?, message: String, error: Throwable?) {
        Log.e(tag(source), message, error)
    }

    fun logEvent(name: String, params: (HashMap<String, Any>.() -> Unit)? = null) {
        val values = HashMap<String, Any>()
        params?.invoke(values)
        Log.i("event", if (values.isEmpty()) name else "$name $values")
    }

    private fun tag(source: Any?): String = when (source) {
        null -> "Plantain"
        is String -> source
        else -> source::class.java.simpleName.ifEmpty { "Plantain" }
    }
}
