// Stand-in for the Kotlin stdlib's internal kotlin.internal.PlatformImplementations (not public,
// so it can't be named): the factory that hands out the platform's random source.
package app.platform

import app.random.AbstractRandom
import app.random.DefaultRandom

open class BaseFactory {
    open fun getRandom(): AbstractRandom = DefaultRandom()
}
