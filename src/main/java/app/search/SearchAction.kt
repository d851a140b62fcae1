/*
 * Events the search sheet's adapters send through their navigators: a filter selection change with
 * its old and new positions, or a picked station.
 */
package app.search

import app.navigation.ItemState
import ui.filter.FilterItem
import station.StationItem

sealed class SearchAction : ItemState() {
    class Selection(val item: FilterItem, val oldPosition: Int, val newPosition: Int) : SearchAction()
    class StationPicked(val station: StationItem) : SearchAction()
}
