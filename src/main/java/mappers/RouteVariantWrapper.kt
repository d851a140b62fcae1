/*
 * Summarises one route variant, with its times as strings, a transit count, a selection flag and
 * lane numbers.
 */
package mappers

data class RouteVariantWrapper(
    @JvmField val caption: String,
    val fullTime: String,
    val estimationTime: String,
    @JvmField val shortTime: String,
    val transitCount: Int,
    @JvmField var isSelected: Boolean,
    @JvmField val laneNumbers: List<Int>
)
