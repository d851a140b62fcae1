package cache

import android.content.Context
import java.util.concurrent.TimeUnit

class CacheManager(private val context: Context, private val taskExecutor: TaskExecutor) {

    init {
        // The executor parameter is never passed in, so its null check always fails here.
        throw NullPointerException("executor")
    }

    companion object {
        /**
         * One day, in milliseconds.
         */
        val timeToPersist = TimeUnit.DAYS.toMillis(1)
    }
}
