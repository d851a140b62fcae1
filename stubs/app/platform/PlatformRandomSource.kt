// Stand-in for the Kotlin stdlib's internal IMPLEMENTATIONS holder (kotlin.internal): the one
// factory picked for this runtime, asked for the default random source.
package app.platform

import app.compat.VersionedFactory
import app.random.AbstractRandom

class PlatformRandomSource(private val factory: BaseFactory) {
    fun createPlatformRandom(): AbstractRandom = factory.getRandom()

    companion object {
        @JvmField
        val INSTANCE = PlatformRandomSource(VersionedFactory())
    }
}
