/*
 * Shows a TourState.Tours list by handing its tours to the TourAdapter of the fragment's
 * RecyclerView. The tour title is then shown only when the list is non-empty and the stored
 * preference allows it, which it does by default.
 */
package reader

import androidx.core.view.isVisible
import app.tours.ToursFeature.TourState
import app.tour2.TourAdapter
import app.util2.PreferencesStore

internal class TourListCoroutine(
	private val state: TourState,
	private val fragment: ReaderFragment,
) {
	suspend fun run() {
		// Any other TourState fails here with IllegalArgumentException before any view is touched.
		require(state is TourState.Tours)
		tourDelegate.submitList(state.tours)
		fragment.requireBinding()
			.tourTitleTextView
			.isVisible = (
				state.tours.isNotEmpty()
					&& PreferencesStore.getInstance().prefs.getBoolean(
						/* key = */ "SHOW_TOURS_ON_MAIN_SCREEN",
						/* defValue = */ true,
					)
			)
	}

	/**
	 * Read from the binding on each access, so the RecyclerView's adapter must already be a
	 * TourAdapter or the cast throws.
	 */
	private val tourDelegate: TourAdapter
		get() = fragment.requireBinding().toursRecyclerView.adapter as TourAdapter
}
