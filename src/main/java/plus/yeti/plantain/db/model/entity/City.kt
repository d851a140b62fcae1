package plus.yeti.plantain.db.model.entity

import kotlinx.serialization.Serializable

/**
 * A city of the Remote Config value "cities" (a JSON list of these): its name and where each card
 * kind it knows keeps its figures.
 */
@Serializable
data class City(
    val city: String,
    val data: List<CardStructure>
)

/**
 * One card kind, by name ("plantain", "preferential", "daily"): keys gives the hex key of each
 * sector to read, by sector number; layout says where each figure lies.
 */
@Serializable
data class CardStructure(
    val name: String,
    val keys: Map<String, String>? = null,
    val layout: Layout = Layout()
) {
    /**
     * A number is [sector, block, first byte, byte count]; a name is [sector, block, ...], one
     * pair per block. Dates are seconds since 1970, except the preferential card's, which are
     * milliseconds. A figure the kind doesn't have stays empty.
     */
    @Serializable
    data class Layout(
        val balance: List<Int> = emptyList(),
        val rideCost: List<Int> = emptyList(),
        val paymentValue: List<Int> = emptyList(),
        val subwayRideCount: List<Int> = emptyList(),
        val onGroundRideCount: List<Int> = emptyList(),
        val lastRideDate: List<Int> = emptyList(),
        val lastPaymentDate: List<Int> = emptyList(),
        val startDate: List<Int> = emptyList(),
        val period: List<Int> = emptyList(),
        val repeat: List<Int> = emptyList(),
        val expirationDate: List<Int> = emptyList(),
        val lastName: List<Int> = emptyList(),
        val firstName: List<Int> = emptyList()
    )
}
