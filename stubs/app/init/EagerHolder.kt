// Stand-in for Koin's core as app/init's EagerInitializer reaches it (not in the served Koin under
// this name): its logger and its eager instances, which create runs once each.
package app.init

import app.logging.Logger2
import app.logging.SilentLogger

class EagerHolder(val logger: Logger2 = SilentLogger()) {
    val eagerInstances = EagerInstances()
}

class EagerInstances {
    val pending = ArrayList<() -> Any>()

    fun create() {
        val each = ArrayList(pending)
        pending.clear()
        each.forEach { it() }
    }
}
