package app.helpers

/**
 * One block of a field that spans several blocks.
 */
data class BlockRule(val sector: Int, val block: Int)

/**
 * Splits a layout rule [sector, block, sector, block, ...] into its blocks, in order.
 */
fun parseRules(rule: List<Int>): List<BlockRule> = rule.chunked(2) { BlockRule(it[0], it[1]) }
