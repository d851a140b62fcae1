// Stand-in for the Kotlin stdlib's internal kotlin.random.jdk8.PlatformThreadLocalRandom: draws
// from java.util.concurrent.ThreadLocalRandom.
package app.random.sdk

import app.random.PlatformRandom
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class SdkRandom : PlatformRandom() {
    override fun getImpl(): Random = ThreadLocalRandom.current()
}
