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

    @JvmStatic
    fun init(context: Context) {
        debug = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }

    @JvmStatic
    fun isDebug(): Boolean = debug

    @JvmStatic
    fun v(source: Any?, message: String) {
        Log.v(tag(source), message)
    }

    @JvmStatic
    fun log(source: Any?, message: String) {
        Log.d(tag(source), message)
    }

    @JvmStatic
    fun logInfo(source: Any?, message: String) {
        Log.i(tag(source), message)
    }

    @JvmStatic
    fun w(source: Any?, message: String, error: Throwable?) {
        Log.w(tag(source), message, error)
    }

    @JvmStatic
    fun logError(source: Any?, message: String, error: Throwable?) {
        Log.e(tag(source), message, error)
    }

    @JvmStatic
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
