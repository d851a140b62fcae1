package plus.yeti.plantain.db.model.subway

import androidx.navigation.m_2
import util.ModeUtil

/** Вывод линий с цветами, названиями на двух языках */
class FillMetro {

    private val subway = Underground(78, "Saint Petersburg", "Санкт-Петербург")
    /**
     * Builds one lane per colour index; every lane gets six carriages and empty start and end
     * station ids.
     */
    private val lanes = ModeUtil.getAllColorIndices(5).map { i ->
        Lane(
            region = subway.region,
            number = m_2.e(i),
            titleEng = m_2.h(i),
            titleRus = m_2.g(i),
            carriageCount = 6,
            color = m_2.a(i),
            stationId1 = "",
            stationId2 = "",
        )
    }
}
