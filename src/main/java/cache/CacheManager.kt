package cache

import android.content.Context
import java.util.concurrent.TimeUnit

class CacheManager(private val context: Context, private val taskExecutor: TaskExecutor) {

    init {
        // The executor parameter must be passed in; its null check fails only when it is missing.
        if (taskExecutor == null) throw NullPointerException("executor")
    }

    companion object {
        /**
         * One day, in milliseconds.
         */
        val timeToPersist = TimeUnit.DAYS.toMillis(1)
    }
}
