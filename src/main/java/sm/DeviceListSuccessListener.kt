/*
 * Turns a Firestore query result into a device list and resumes the waiting coroutine. The same
 * object is also a failure listener. Only documents that have both manufacturer and product become
 * Device entries, with absent strings as empty.
 */
package sm

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.QuerySnapshot
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import plus.yeti.plantain.db.model.entity.device.Device

class DeviceListSuccessListener(
    private val continuation: Continuation<List<Device>>
) : OnSuccessListener<QuerySnapshot>, OnFailureListener {

    override fun onSuccess(result: QuerySnapshot?) {
        val devices = mutableListOf<Device>()
        // A null result or null document list skips the loop, and the continuation is still
        // resumed with an empty list.
        result?.documents?.forEach { snapshot ->
            if (snapshot.contains("manufacturer") && snapshot.contains("product")) {
                devices.add(
                    Device(
                        manufacturer = snapshot.getString("manufacturer") ?: "",
                        product = snapshot.getString("product") ?: "",
                        model = snapshot.getString("model") ?: "",
                        image = snapshot.getString("image") ?: ""
                    )
                )
            }
        }
        continuation.resume(devices)
    }

    override fun onFailure(exception: Exception) {
        // Failure resumes with an empty list, so the caller sees the same value as for a query
        // with no matching documents.
        continuation.resume(emptyList())
    }
}
