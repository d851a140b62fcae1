/*
 * Creates the holder's eager instances, timing the work and logging its duration only when the
 * holder's logger accepts DEBUG; otherwise it calls create() directly.
 */
package app.init

import org.koin.core.time.measureDurationForResult
import app.logging.LogLevel

class EagerInitializer {

    val holder = EagerHolder()

    fun createEagerInstances() {
        holder.logger.info("create eager instances ...")
        if (holder.logger.isLoggable(LogLevel.DEBUG)) {
            val time = measureDurationForResult(EagerInitAction(holder))
            holder.logger.debug("eager instances created in ${time.second} ms")
        } else {
            holder.eagerInstances.create()
        }
    }
}
