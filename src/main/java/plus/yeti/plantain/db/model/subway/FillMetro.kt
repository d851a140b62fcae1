/*
 * Builds one Saint Petersburg underground and five Lane entries for indices 1 to 5, each with its
 * region, six carriages and empty station ids.
 */
package plus.yeti.plantain.db.model.subway

import androidx.navigation.m_2

/** Вывод линий с цветами, названиями на двух языках */
class FillMetro {

    private val subway = Underground(78, "Saint Petersburg", "Санкт-Петербург")
    /**
     * Each lane reads region 78 from subway, so subway must be declared above this property.
     */
    private val lanes = (1..5).map { i ->
        Lane(
            region = subway.region,
            number = m_2.checkColorIndex(i),
            titleEng = m_2.getColorNameEn(i),
            titleRus = m_2.getColorNameRu(i),
            carriageCount = 6,
            color = m_2.getColorHex(i),
            stationId1 = "",
            stationId2 = "",
        )
    }
}
