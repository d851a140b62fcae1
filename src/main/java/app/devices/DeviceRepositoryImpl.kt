/*
 * Loads devices from the Firestore "device" collection, suspending the caller until the success or
 * failure listener resumes the continuation.
 */
package app.devices

import sm.DeviceListFailureListener
import sm.DeviceListSuccessListener
import com.google.firebase.firestore.FirebaseFirestore
import kotlin.coroutines.suspendCoroutine
import plus.yeti.plantain.db.PlantainDatabase
import plus.yeti.plantain.db.model.entity.device.Device

class DeviceRepositoryImpl(db: PlantainDatabase) : DeviceRepository {

    override suspend fun loadDevices(): List<Device> {
        // A null result from the listeners becomes an empty list, so this path never returns null.
        return suspendCoroutine<List<Device>?> { cont ->
            FirebaseFirestore.getInstance().collection("device").get()
                .addOnSuccessListener(DeviceListSuccessListener(cont))
                .addOnFailureListener(DeviceListFailureListener(cont))
        } ?: listOf()
    }
}
