package app.devices

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import plus.yeti.plantain.R
import plus.yeti.plantain.db.model.entity.device.Device

/**
 * Puts the devices the view model shows into the screen's list (screen 0, the devices list).
 */
class DeviceListObserver(
    private val fragment: DeviceFragment,
    private val screen: Int
) : Observer<List<Device>> {

    override fun onChanged(value: List<Device>) {
        ((fragment.findToolbarView(R.id.devicesRecyclerView) as RecyclerView).adapter as DeviceAdapter).submitList(value)
    }
}
