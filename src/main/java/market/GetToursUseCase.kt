package market

import app.network.ApiClient
import outcome.Outcome
import outcome.wrapInOutcome
import plus.yeti.plantain.ui.sputnik8.data.TourModel

/**
 * Holds the client that CachedTourCategories hands to toursFetchBlock.
 */
class GetToursUseCase(val apiClient: ApiClient) {

    /**
     * The tours of the category selected first (the home strip's tours).
     */
    suspend fun run(): Outcome<List<TourModel>> = wrapInOutcome {
        toursFetchBlock(apiClient, getCategoriesBlock().first { it.isSelected }.link)
    }
}
