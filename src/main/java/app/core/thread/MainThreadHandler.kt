/*
 * Creates an asynchronous Handler for a looper and, from it, a coroutine dispatcher bound to the
 * main looper.
 */
package app.core.thread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

class MainThreadHandler {
    companion object {
        /**
         * Any exception thrown while building the handler, such as a failed reflective call,
         * leaves this null instead of failing class initialization.
         */
        val dispatcher: HandlerDispatcher? = runCatching {
            createAsyncHandler(Looper.getMainLooper()).asCoroutineDispatcher()
        }.getOrNull()

        @Volatile
        private var choreographer: Choreographer? = null

        @JvmStatic
        fun createAsyncHandler(looper: Looper): Handler {
            // On API 28 and above this calls the static Handler.createAsync by reflection; below
            // that it tries the three-argument constructor, whose true flag marks messages
            // asynchronous.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                        .invoke(null, looper) as Handler
            }
            val constructor = try {
                Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java,
                        Boolean::class.java)
            } catch (ignored: NoSuchMethodException) {
                // Hidden constructor absent. Fall back to non-async constructor.
                return Handler(looper)
            }
            return constructor.newInstance(looper, null, true)
        }
    }
}
