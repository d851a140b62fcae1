/*
 * Abstracts loading the whole device list as one suspending call.
 */
package app.devices

import plus.yeti.plantain.db.model.entity.device.Device

interface DeviceRepository {
    suspend fun loadDevices():List<Device>
}
