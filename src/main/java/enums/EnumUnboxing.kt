package enums

/**
 * The values of an enum kept as numbers (1 for the first constant, 2 for the next ...): values(n)
 * lists those of an enum of n constants, in order.
 */
object EnumUnboxing {

    fun values(count: Int): IntArray = IntArray(count) { it + 1 }
}
