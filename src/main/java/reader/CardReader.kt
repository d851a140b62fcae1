package reader

import android.util.SparseArray

/**
 * Reads a card's figures from its dump (16-byte blocks keyed sector * 4 + block). A layout rule
 * [sector, block, first byte, byte count] names an unsigned little-endian number; a block missing
 * from the dump reads as null.
 */
class CardReader(@JvmField val sparseArray: SparseArray<ByteArray>) {

    /**
     * The card number: the first 13 bytes of block 0 in hex, 26 characters.
     */
    fun readText(): String = sparseArray[0].copyOf(13).joinToString("") { "%02X".format(it) }

    fun readLong(rule: IntArray): Long? {
        val block = sparseArray[rule[0] * 4 + rule[1]] ?: return null
        var value = 0L
        for (i in rule[3] - 1 downTo 0) {
            value = (value shl 8) or (block[rule[2] + i].toLong() and 0xFF)
        }
        return value
    }

    fun readInt(rule: List<Int>): Int? = readLong(rule.toIntArray())?.toInt()

    /**
     * A date written as seconds since 1970, in milliseconds.
     */
    fun readTimestamp(rule: List<Int>): Long? = readLong(rule.toIntArray())?.times(1000)
}
