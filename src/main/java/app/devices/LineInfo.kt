/*
 * Holds the adapter's device list; setItems stores the given list itself in place of the old one.
 */
package app.devices

import app.navigation.ListDataHolder
import plus.yeti.plantain.db.model.entity.device.Device

class LineInfo : ListDataHolder<Device>() {
    @JvmField var devices = listOf<Device>()

    override fun setItems(items: List<Device>) {
        devices = items
    }
}
