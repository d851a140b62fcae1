/*
 * Binds Device items into item_device rows through a TextPairBinding, keeping the items in a
 * LineInfo.
 */
package app.devices

import app.binding.TextPairBinding
import app.navigation.BindingListAdapter
import app.navigation.ListDataHolder
import plus.yeti.plantain.R
import plus.yeti.plantain.db.model.entity.device.Device

class DeviceAdapter : BindingListAdapter<TextPairBinding, Device>() {
    override val dataHolder: ListDataHolder<Device> = LineInfo()
    override val layoutId: Int = R.layout.item_device
}
