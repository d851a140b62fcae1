package market

import app.tour.TourCategory
import core.viewmodel.LoadingFailure
import kotlinx.coroutines.CancellationException
import analytics.AnalyticsLogger
import outcome.getOrNull
import outcome.onFailure
import outcome.onSuccess
import outcome.wrapInOutcome
import plus.yeti.plantain.ui.sputnik8.data.TourModel

class CachedTourCategories(private val getToursUseCase: GetToursUseCase) {

    /**
     * Loaded tours by category id.
     */
    private val cache = HashMap<String, List<TourModel>>()


    /**
     * Returns cached tours for the category id when present; failures are never cached, so the
     * next call retries.
     */
    suspend operator fun invoke(category: TourCategory): List<TourModel> {

        val cached = cache[category.id]
        if(cached != null) return cached

        val toursFetched = wrapInOutcome { toursFetchBlock(getToursUseCase.apiClient, category.link) }

        // error
        toursFetched.onFailure {
            // cancellation is not reported as a loading failure
            if (it is CancellationException) throw it else {
                AnalyticsLogger.logError(this, "Failed while loading ${category.name.localize()}", it)
            }
        }

        // Only successful results enter the cache, keyed by category id.
        toursFetched.onSuccess { cache[category.id] = it }

        // Null from a failed load becomes LoadingFailure.LoadingException carrying the category link.
        return toursFetched.getOrNull() ?: throw LoadingFailure.LoadingException(category.link)

    }

    /**
     * The tours held for the category, or null when none are loaded yet.
     */
    fun toursByCategory(category: TourCategory): List<TourModel>? = cache[category.id]

}
