package plus.yeti.plantain.db.model.entity

/**
 * A row of the Card table; the key is the pair id and userUid. lastDateBalance is the time of the
 * last balance or ride, type the card type code (-1000 for a user's custom card).
 */
data class Card(
    @JvmField val id: String,
    @JvmField val userUid: String,
    @JvmField val name: String,
    @JvmField val lastBalance: Int,
    @JvmField val lastDateBalance: Long,
    @JvmField val type: Int
)
