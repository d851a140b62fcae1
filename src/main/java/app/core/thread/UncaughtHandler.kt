/*
 * Resolves Thread's pre-handler getter by reflection on the first exception and reuses the cached
 * outcome on every later call; on other API levels handleException does nothing.
 */
package app.core.thread

import android.os.Build
import kotlinx.coroutines.CoroutineExceptionHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

// Forwards coroutine exceptions to the platform's uncaught exception pre-handler on API 26 and 27
class UncaughtHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
    // Holds `this` until the pre-handler lookup has run, then the found method or null
    @Volatile
    private var preHandler: Any? = this

    @Throws(
            IllegalAccessException::class, InvocationTargetException::class)
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (Build.VERSION.SDK_INT in 26..27) {
            val cached = preHandler
            // A stored null means the lookup already failed, so it is not retried; only the
            // sentinel value this starts a new lookup.
            val method = if (cached !== this) {
                cached as Method?
            } else {
                try {
                    Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler").takeIf {
                        // A method that is not public and static is discarded, since invoke(null)
                        // below needs a static target.
                        Modifier.isPublic(it.modifiers) && Modifier.isStatic(it.modifiers)
                    }
                } catch (e: Throwable) {
                    null
                }.also {
                    preHandler = it
                }
            }
            // If the getter returns null or something that is not a handler, the exception is
            // dropped.
            val handler = method?.invoke(null) as? Thread.UncaughtExceptionHandler
            handler?.uncaughtException(Thread.currentThread(), exception)
        }
    }
}
