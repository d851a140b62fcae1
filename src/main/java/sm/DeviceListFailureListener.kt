/*
 * Resumes a nullable device-list continuation with null when the task fails, discarding the
 * exception.
 */
package sm

import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import plus.yeti.plantain.db.model.entity.device.Device

class DeviceListFailureListener(private val continuation: Continuation<List<Device>?>) : OnFailureListener {

    override fun onFailure(exception: Exception) {
        continuation.resume(null)
    }
}
