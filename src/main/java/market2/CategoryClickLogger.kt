/*
 * Adds a clicked category's English name to analytics tags under "categoryClicked", throwing when
 * the category has no English name.
 */
package market2

import app.tour.TourCategory
import app.ui2.Language

internal class CategoryClickLogger(private val category: TourCategory) : (HashMap<String, Any>) -> Unit {

    override fun invoke(tags: HashMap<String, Any>) {
        val eventAction = category.name.languages[Language.EN] ?: throw IllegalArgumentException("Category name can't be null")
        tags["categoryClicked"] = eventAction
    }
}
