/*
 * Declares a parameterless read of stages and a save of a stage list.
 */
package app.db.dao

import plus.yeti.plantain.db.model.subway.Stage

interface StageRepository {
    fun getStages(): List<Stage>
    fun saveStages(stages: List<Stage>)
}
