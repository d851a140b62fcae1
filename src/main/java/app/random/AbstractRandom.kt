/*
 * Defines a random source whose ranged nextInt is built on nextBits and nextInt, with
 * SerializedRandom forwarding every call to the shared platformRandom.
 */
package app.random

import app.platform.PlatformRandomSource
import java.io.Serializable

abstract class AbstractRandom {

    abstract fun nextBits(bitCount: Int): Int

    abstract fun nextInt(): Int

    abstract fun nextInt(until: Int): Int

    open fun nextInt(from: Int, until: Int): Int {
        var bits: Int
        // until is exclusive, so [5, 5) is empty and throws.
        if (!(until > from)) {
            throw IllegalArgumentException(("Random range is empty: [" + from + ", " + until + ").").toString())
        }
        // For from = -2_000_000_000 and until = 2_000_000_000, the true width of 4_000_000_000
        // wraps to diff = -294_967_296.
        val diff = until - from
        // The range overflows an int: draw until a value falls inside it
        if (diff <= 0 && diff != Int.MIN_VALUE) {
            while (true) {
                val r2 = nextInt()
                if (from <= r2 && until > r2) {
                    return r2
                }
            }
        }
        // Powers of two take top bits directly: diff = 8 gives nextBits(3), which yields 0..7, and
        // diff = Int.MIN_VALUE, a width of 2^31, gives nextBits(31).
        if (((-diff) and diff) == diff) {
            bits = nextBits(31 - Integer.numberOfLeadingZeros(diff))
        } else {
            // Reject draws that would bias the remainder
            do {
                // ushr 1 yields 0..Int.MAX_VALUE; for diff = 3, the draws 2147483646 and
                // 2147483647 overflow the check and are redrawn.
                bits = nextInt() ushr 1
            } while ((diff - 1) + (bits - (bits % diff)) < 0)
            bits %= diff
        }
        return from + bits
    }

    /**
     * Its methods bypass the base class's ranged logic and defer entirely to platformRandom.
     */
    class SerializedRandom : AbstractRandom(), Serializable {
        override fun nextBits(bitCount: Int): Int {
            return AbstractRandom.platformRandom.nextBits(bitCount)
        }

        override fun nextInt(): Int {
            return AbstractRandom.platformRandom.nextInt()
        }

        override fun nextInt(until: Int): Int {
            return AbstractRandom.platformRandom.nextInt(until)
        }

        override fun nextInt(from: Int, until: Int): Int {
            return AbstractRandom.platformRandom.nextInt(from, until)
        }
    }

    companion object {
        @JvmField
        val defaultRandom = SerializedRandom()

        @JvmField
        val platformRandom: AbstractRandom = PlatformRandomSource.INSTANCE.createPlatformRandom()
    }
}
