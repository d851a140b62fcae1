package logging

import platform.LogPlatform

class LogBridge : LogSink {
    override fun log(message: String) {
        // Every message goes to the current platform with level 4 and no throwable.
        LogPlatform.current.log(4, message, null)
    }
}
