/*
 * Declares a nullable read of the Underground and a vararg save of any number.
 */
package app.db.dao

import plus.yeti.plantain.db.model.subway.Underground

interface UndergroundRepository {
    fun getUnderground(): Underground?
    fun saveUnderground(vararg underground: Underground)
}
