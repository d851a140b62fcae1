package market2

import app.tour.TourCategory
import common.Language

internal class CategoryClickLogger(private val category: TourCategory) : (HashMap<String, String>) -> Unit {

    override fun invoke(tags: HashMap<String, String>) {
        // Throws when the category has no English name, so the click event is never logged with a
        // missing value.
        val eventAction = category.name.translations[Language.EN] ?: throw IllegalArgumentException("Category name can't be null")
        tags["categoryClicked"] = eventAction
    }
}
