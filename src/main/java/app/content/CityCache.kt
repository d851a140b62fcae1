package app.content

import plus.yeti.plantain.db.model.entity.CardStructure
import plus.yeti.plantain.db.model.entity.City

object CityCache {

    @JvmField
    val cities = ArrayList<City>()

    /**
     * Only card types 1 to 3 (Card2.cardType: plantain, preferential, daily) are accepted; anything
     * else throws, as does a city lacking the named structure.
     */
    fun findCard(cardType: Int): CardStructure {
        return cities.first().let { city ->
            when (cardType) {
                1 -> "plantain"
                2 -> "preferential"
                3 -> "daily"
                else -> throw NoWhenBranchMatchedException()
            }.let { city.data.first { cardStructure -> cardStructure.name == it } }
        }
    }
}
