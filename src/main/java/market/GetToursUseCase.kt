package market

import app.network.ApiClient

/**
 * Holds the client that CachedTourCategories hands to toursFetchBlock.
 */
class GetToursUseCase(val apiClient: ApiClient)
