package advertising

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import analytics.AnalyticsLogger
import lifecycle.ActivityState

/**
 * Suspend until we have to refresh an ad: use cases:
 * Time interval triggered refresh, when app is in foreground
 */
class RefreshAdCoroutine(
	// Required to obtain the state variables we are waiting to meet
	private val adManager: AdManager,

	// Called once all conditions are met
	private val onComplete: () -> Unit
) {

	/**
	 * Waits 10 seconds, then until the activity is resumed and the reader is not paused,
	 * and calls [onComplete].
	 */
	suspend fun CoroutineScope.refresh() {
		// The delay runs first, so a refresh never fires sooner than 10 seconds after the call,
		// even when both conditions already hold.
		delay(10000)

		// first() suspends until the predicate matches, so the wait also ends at once if the
		// activity is already resumed.
		adManager.pauseResumeObserver.activityState().first { res ->
			AnalyticsLogger.v(this, "AdManager. Wait for resumed activity for auto-refresh (current: $res)")
			res == ActivityState.Resumed
		}

		// Checked only after the activity is resumed, so both conditions must hold in this order.
		adManager.adsVisible.first { res ->
			AnalyticsLogger.v(this, "AdManager. Wait for resumed ReaderFragment for auto-refresh (isPaused=$res)")
			!res
		}

		onComplete()
	}

}
