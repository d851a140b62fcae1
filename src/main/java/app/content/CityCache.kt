package app.content

import cj.p_2
import plus.yeti.plantain.db.model.entity.CardStructure
import plus.yeti.plantain.db.model.entity.City

object CityCache {

    @JvmField
    val cities = ArrayList<City>()

    /**
     * Only card types 1 to 3 are accepted; anything else throws, as does a city lacking the named
     * structure.
     */
    fun findCard(cardType: Int): CardStructure {
        return p_2.G0(cities).let { city ->
            when (cardType) {
                1 -> "preferential"
                2 -> "plantain"
                3 -> "daily"
                else -> throw NoWhenBranchMatchedException()
            }.let { city.data.first { cardStructure -> cardStructure.name == it } }
        }
    }
}
