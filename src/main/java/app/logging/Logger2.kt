package app.logging

/**
 * Level is fixed at construction; NONE sorts last, so no DEBUG or INFO message passes.
 */
abstract class Logger2(private var level: LogLevel) {

    // Writes a message to the logger.
    abstract fun write(level: LogLevel, msg: String)

    // Logs a message at DEBUG level.
    fun debug(msg: String) = log(LogLevel.DEBUG, msg)

    // Logs a message at INFO level.
    fun info(msg: String) = log(LogLevel.INFO, msg)

    // Logs a message with the given log level.
    private fun log(level: LogLevel, msg: String) {
        // Check if the log level is the same or higher than the logger's level.
        if (this.level <= level) {
            write(level, msg)
        }
    }

    // This function checks if a log message should be written based on the logger's level.
    // It returns true if the log's level is the same or higher than the logger's level.
    fun isLoggable(logLevel: LogLevel): Boolean = (level <= logLevel)

    // Builds the message only when DEBUG messages are loggable.
    fun debugLazy(msg: () -> String) {
        if (isLoggable(LogLevel.DEBUG)) {
            log(LogLevel.DEBUG, msg())
        }
    }

}
