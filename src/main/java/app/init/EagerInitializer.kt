package app.init

import timing.Timing
import app.logging.LogLevel

class EagerInitializer {

    val holder = EagerHolder()

    /**
     * Eager instances are created exactly once per call; only the DEBUG path pays for timing.
     */
    fun createEagerInstances() {
        holder.logger.info("create eager instances ...")
        if (holder.logger.isEnabled(LogLevel.DEBUG)) {
            val time = Timing.measure(EagerInitAction(holder))
            holder.logger.debug("eager instances created in ${time.second} ms")
        } else {
            holder.eagerInstances.create()
        }
    }
}
