/*
 * Backs PlatformRandom's draws with a java.util.Random that ThreadLocal creates lazily through
 * initialValue on each thread's first getImpl call.
 */
package app.random

import java.util.Random

class DefaultRandom : PlatformRandom() {
    val implStorage = RandomStorage()

    // One java.util.Random per thread
    class RandomStorage : ThreadLocal<Random>() {
        public override fun initialValue(): Random {
            return Random()
        }
    }

    override fun getImpl(): Random {
        val randomStorage: Random = this.implStorage.get()
        return randomStorage
    }
}
