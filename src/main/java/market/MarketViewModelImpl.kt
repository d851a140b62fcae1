/*
 * Loads categories once at construction, preselects the first, then loads tours for the selected
 * category. Results return as actions to the reducer, which also starts tour loads, so state goes
 * from Initial to Tours with isLoading true, then false. A click cancels the running tour job and
 * reuses toursByCategory results when they are non-null, otherwise loading afresh.
 */
package market

import app.tour.TourCategory
import analytics.AnalyticsLogger
import outcome.onFailure
import outcome.onSuccess
import outcome.wrapInOutcome
import plus.yeti.plantain.ui.sputnik8.data.TourModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import app.tours.TourItem

internal class MarketViewModelImpl(
    private val getCategories: MarketRepository,
    private val getTours: CachedTourCategories
) : MarketViewModel() {

    override val state = MutableStateFlow<State>(State.Initial)

    /**
     * Latest tour load, replaced on each loadTours call so that a click can cancel it.
     */
    private var toursJob: Job? = null

    override val reducer = object : Reducer<State, Action> {
        override fun reduce(state: State, action: Action): State {
            return when (action) {
                is Action.OnCategoriesLoaded -> {
                    loadTours(action.categories)
                    State.Tours(categories = action.categories, tours = emptyList(), isLoading = true)
                }
                is Action.OnToursLoaded -> {
                    // Any state but Tours fails this require with IllegalArgumentException.
                    require(state is State.Tours)
                    State.Tours(
                        categories = state.categories,
                        tours = action.tours.toTourItems(),
                        isLoading = false
                    )
                }
                is Action.OnCategoryClicked -> {
                    require(state is State.Tours)
                    // Marks only the clicked category selected: clicking B in [A*, B, C] gives [A,
                    // B*, C], which loadTours then finds.
                    val categories = state.categories.map { it.copy(isSelected = it == action.category) }
                    toursJob?.cancel()
                    val tours = getTours.toursByCategory(action.category)
                    // Null starts a load, and the state then shows no tours with isLoading true.
                    if (tours == null) {
                        loadTours(categories)
                    }
                    State.Tours(
                        categories,
                        tours = tours?.toTourItems() ?: emptyList(),
                        isLoading = tours == null
                    )
                }
            }
        }
    }

    init {
        startOperation()
        viewModelScope.launch {
            getCategories()
                .onSuccess { categories ->
                    AnalyticsLogger.log(this@MarketViewModelImpl, "Market categories: $categories")
                    // Preselecting index 0 lets loadTours pick it: [A, B] becomes [A*, B].
                    sendAction(Action.OnCategoriesLoaded(categories.mapIndexed { index, it -> it.copy(isSelected = index == 0) }))
                }
                .onFailure { cause ->
                    if (cause is CancellationException) return@onFailure
                    sendSignal(Effect.LoadFailed)
                }
        }
    }

    private fun loadTours(categories: List<TourCategory>) {
        toursJob = viewModelScope.launch {
            // Categories must be non-empty, or first() throws.
            val category = categories.find { it.isSelected } ?: categories.first()
            AnalyticsLogger.log(this@MarketViewModelImpl, "Start loading market category's tour: $category")
            wrapInOutcome { getTours(category) }
                .onSuccess { tours ->
                    AnalyticsLogger.log(this@MarketViewModelImpl, "Market tours: $tours")
                    sendAction(Action.OnToursLoaded(tours))
                }
                .onFailure { cause ->
                    if (cause is CancellationException) return@onFailure
                    AnalyticsLogger.logError(this@MarketViewModelImpl, "Market tours failed", cause)
                    // An empty list still clears isLoading through OnToursLoaded.
                    sendAction(Action.OnToursLoaded(tours = emptyList()))
                }
        }
    }

    private fun List<TourModel>.toTourItems(): List<TourItem> = map { TourItem(it) }
}
