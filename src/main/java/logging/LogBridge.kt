/*
 * Forwards each HTTP logging message to the OkHttp platform logger at level 4, with no throwable.
 */
package logging

import okhttp3.internal.platform.Platform as LogPlatform
import okhttp3.logging.HttpLoggingInterceptor.Logger as LogSink

class LogBridge : LogSink {
    override fun log(message: String) {
        LogPlatform.get().log(4, message, null)
    }
}
