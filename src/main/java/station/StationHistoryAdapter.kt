package station

import app.binding.StationItemBinding
import app.navigation.BindingListAdapter
import app.navigation.ListDataHolder
import plus.yeti.plantain.R
import stations.StationListModel

/** The search sheet's list of stations (item_station rows over one StationListModel). */
class StationHistoryAdapter : BindingListAdapter<StationItemBinding, StationItem>() {

    val viewModel = StationListModel()

    override val layoutId: Int get() = R.layout.item_station

    override val dataHolder: ListDataHolder<StationItem> get() = viewModel
}
