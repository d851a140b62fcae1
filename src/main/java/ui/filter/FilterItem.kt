package ui.filter

/**
 * Описатель
 *
 */
class FilterItem(val name: String, val count: Int = 0)
{
    /**
     * Mutable selection state, which starts as unselected; count defaults to 0.
     */
    var selected = false

}
