package market

import app.tour.TourCategory
import outcome.Outcome
import outcome.wrapInOutcome

/**
 * The market's tour categories (getCategoriesBlock), as an outcome.
 */
class MarketRepository {

    suspend operator fun invoke(): Outcome<List<TourCategory>> = wrapInOutcome { getCategoriesBlock() }
}
