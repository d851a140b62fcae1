package mappers

/**
 * One route option; isSelected is the only field that can change after creation.
 */
data class RouteVariantWrapper(
    val caption: String,
    val fullTime: String,
    val estimationTime: String,
    val shortTime: String,
    val transitCount: Int,
    var isSelected: Boolean,
    val laneNumbers: List<Int>
)
