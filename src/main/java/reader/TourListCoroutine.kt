package reader

import androidx.core.view.isVisible
import app.tours.TourListState
import app.tours.ToursAdapter
import app.util2.PreferencesStore

internal class TourListCoroutine(
	private val state: TourListState,
	private val fragment: ReaderFragment,
) {
	suspend fun run() {
		// Precondition: only a Loaded state may reach here; any other state throws
		// IllegalArgumentException.
		require(state is TourListState.Loaded)
		tourDelegate.submitList(state.tours)
		// The title is hidden for an empty list, and also when the preference is off; a missing
		// preference counts as on.
		fragment.requireBinding()
			.tourTitleTextView
			.isVisible = (
				state.tours.isNotEmpty()
					&& PreferencesStore.accessor.prefs.getBoolean(
						/* key = */ "SHOW_TOURS_ON_MAIN_SCREEN",
						/* defValue = */ true,
					)
			)
	}

	private val tourDelegate: ToursAdapter
		get() = fragment.requireBinding().tourRecyclerView.adapter as ToursAdapter
}
