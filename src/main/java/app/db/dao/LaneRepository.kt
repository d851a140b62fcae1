/*
 * Declares reading the lanes of one line id and saving lane lists.
 */
package app.db.dao

import plus.yeti.plantain.db.model.subway.Lane

interface LaneRepository {
    fun getLanes(lineId: Int): List<Lane>
    fun saveLanes(lanes: List<Lane>)
}
