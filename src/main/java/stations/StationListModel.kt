package stations

import app.navigation.ItemState
import app.navigation.ItemStateLiveData
import app.navigation.ListDataHolder
import station.StationItem

/** The stations the search list shows; a tap on one goes out on navigator as SearchAction.StationPicked. */
class StationListModel : ListDataHolder<StationItem>() {
    @JvmField
    val items = ArrayList<StationItem>()

    val navigator = ItemStateLiveData<ItemState>()

    fun getItem(position: Int): StationItem? = items.getOrNull(position)

    override fun setItems(items: List<StationItem>) {
        this.items.clear()
        this.items.addAll(items)
    }
}
