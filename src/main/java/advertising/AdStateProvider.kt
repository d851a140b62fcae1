package advertising

import android.view.View
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Интерфейс для доступа к состоянию рекламы.
 */

interface AdStateProvider {
    /**
     * Null while no ad is bound, or after ads have been turned off.
     */
    fun getAdView(): StateFlow<View?>
    fun getAdsLoaded(): StateFlow<Boolean>
    fun getAdsVisible(): Flow<Boolean>
}
