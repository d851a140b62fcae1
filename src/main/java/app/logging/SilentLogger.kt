package app.logging

/**
 * A logger that does nothing.
 */
class SilentLogger : Logger2(LogLevel.NONE) {
    /**
     * Never reached through debug or info, since the NONE level filters every message first.
     */
    override fun write(level: LogLevel, msg: String) {
        // Do nothing
    }
}
