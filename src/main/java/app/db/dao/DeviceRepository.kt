/*
 * Declares Device storage as a Writer, adding no members of its own.
 */
package app.db.dao

import di.Writer
import plus.yeti.plantain.db.model.entity.device.Device

interface DeviceRepository : Writer<Device>
