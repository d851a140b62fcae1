package ui.filter

import app.navigation.NavViewModel
import app.util2.ResourceProvider

/**
 * Viewmodel для показываемого списка фильтров в UI
 */
class FilterListViewModel (

    @JvmField
    val resourceManager: ResourceProvider
) : NavViewModel() {

    /**
     * Mutable list read by FilterAdapter for item count and rows.
     */
    @JvmField
    val items = ArrayList<FilterItem>()
    /**
     * Возвращает элемент фильтра по позиции
     */
    fun getItem(i: Int): FilterItem {
        // An index outside the list throws IndexOutOfBoundsException.
        return items.get(i)
    }
}
