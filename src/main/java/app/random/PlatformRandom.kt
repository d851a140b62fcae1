package app.random

import java.util.Random

/**
 * Subclasses supply the java.util.Random; every draw in this class goes through getImpl().
 */
abstract class PlatformRandom : AbstractRandom() {
    abstract fun getImpl(): Random

    // Upper bitCount bits of a random int, or 0 when bitCount is 0
    final override fun nextBits(bitCount: Int): Int {
        // For bitCount 1..32, -bitCount has its sign bit set, so the mask is all ones. For 0 the
        // mask is 0, which avoids an unsigned shift by 32 that would return the whole int.
        return (-bitCount shr 31) and (getImpl().nextInt() ushr (32 - bitCount))
    }

    final override fun nextInt(): Int {
        return getImpl().nextInt()
    }

    final override fun nextInt(until: Int): Int {
        return getImpl().nextInt(until)
    }
}
