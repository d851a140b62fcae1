/*
 * Contract for ad state: an observable enabled flag plus a refresh trigger.
 */
package ads

import kotlinx.coroutines.flow.StateFlow

interface Advertising {

    val adEnabled: StateFlow<Boolean>

    fun loadDataForAdEnabling()

}
