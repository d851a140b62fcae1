/*
 * Orders devices by manufacturer alone, lowercasing both names in the default locale so that
 * letter case does not affect the order.
 */
package app.devices

import plus.yeti.plantain.db.model.entity.device.Device
import java.util.Comparator
import java.util.Locale

class DeviceNameComparator<T> : Comparator<Device> {

    override fun compare(o1: Device?, o2: Device?): Int {
        return compareValues(
            o1!!.manufacturer.lowercase(Locale.getDefault()),
            o2!!.manufacturer.lowercase(Locale.getDefault())
        )
    }
}
