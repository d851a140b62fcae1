/*
 * Writes messages that pass the inherited isLoggable check to Android logcat under one fixed tag,
 * with debug, info or error priority chosen by level.
 */
package app.logging2

import android.util.Log
import app.logging.LogLevel
import app.logging.Logger2

class AndroidLogger(logLevel: LogLevel) : Logger2(logLevel) {
    override fun write(logLevel: app.logging.LogLevel, msg: String) {
        if (isLoggable(logLevel)) {
            when (logLevel) {
                LogLevel.DEBUG -> Log.d("[Koin]", msg)
                LogLevel.INFO -> Log.i("[Koin]", msg)
                // ERROR and any other level both go to the error log.
                LogLevel.ERROR -> Log.e("[Koin]", msg)
                else -> Log.e("[Koin]", msg)
            }
        }
    }
}
