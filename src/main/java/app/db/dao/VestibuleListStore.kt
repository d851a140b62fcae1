/*
 * Declares saving and reading Vestibule lists, without the Writer supertype.
 */
package app.db.dao

import plus.yeti.plantain.db.model.subway.Vestibule

interface VestibuleListStore {
    fun saveVestibules(vestibules: List<Vestibule>)
    fun getVestibules(): List<Vestibule>
}
