/*
 * Filter entry: a name, a count defaulting to 0 and a mutable selected flag.
 */
package ui.filter

/**
 * Описатель
 *
 */
class FilterItem(@JvmField val name: String, @JvmField val count: Int = 0)
{
    @JvmField
    var selected = false

}
