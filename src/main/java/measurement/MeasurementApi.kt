/*
 * Exposes the platform MeasurementManager's callback-based attribution calls as suspend functions.
 * Each call opens a suspendCancellableCoroutine and passes the executor Runnable::run, so the
 * callback runs on whatever thread the platform delivers it on. The continuation is adapted to an
 * OutcomeReceiver, so a result resumes the coroutine and an error is thrown from it. The abstract
 * class covers status checks and source and trigger registration. The manager-backed class adds
 * deletion and web registration, which first convert their request objects to platform requests.
 */
package measurement

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.core.os.asOutcomeReceiver

abstract class MeasurementApi {

    /** Check api availability. */
    abstract suspend fun getApiStatus(): Int

    /** Register source interaction to attribution with [reportingUri]. */
    abstract suspend fun registerSource(reportingUri: Uri, inputEvent: InputEvent)

    /** Register trigger event to attribution with [reportingUri]. */
    abstract suspend fun registerTrigger(reportingUri: Uri)

    /** MeasurementApi implementation backed by the platform [MeasurementManager]. */
    class MeasurementManagerApi(context: Context) : MeasurementApi() {

        // Looked up once at construction and shared by every call on this instance.
        private val manager: MeasurementManager = context.getSystemService(MeasurementManager::class.java)

        // Resumes with the status integer delivered to the receiver.
        override suspend fun getApiStatus(): Int = suspendCancellableCoroutine { continuation ->
            manager.getMeasurementApiStatus(Runnable::run, continuation.asOutcomeReceiver())
        }

        override suspend fun registerSource(reportingUri: Uri, inputEvent: InputEvent) {
            // The result type is Any because the delivered value is ignored; only completion or
            // failure matters.
            suspendCancellableCoroutine<Any> { continuation ->
                manager.registerSource(
                    /* attributionSource = */ reportingUri,
                    /* inputEvent = */ inputEvent,
                    /* executor = */ Runnable::run,
                    /* callback = */ continuation.asOutcomeReceiver(),
                )
            }
        }

        override suspend fun registerTrigger(reportingUri: Uri) {
            suspendCancellableCoroutine<Any> { continuation ->
                manager.registerTrigger(
                    /* trigger = */ reportingUri,
                    /* executor = */ Runnable::run,
                    /* callback = */ continuation.asOutcomeReceiver(),
                )
            }
        }

        // The request is converted with toPlatformRequest before the platform call.
        suspend fun deleteRegistrations(request: DeletionRequestParams) {
            suspendCancellableCoroutine<Any> { continuation ->
                manager.deleteRegistrations(
                    request.toPlatformRequest(),
                    Runnable::run,
                    continuation.asOutcomeReceiver(),
                )
            }
        }

        // Like registerSource, but the platform request is built from a WebSourceRequest.
        suspend fun registerWebSource(webSource: WebSourceRequest) {
            suspendCancellableCoroutine<Any> { continuation ->
                manager.registerWebSource(
                    webSource.toPlatformRequest(),
                    Runnable::run,
                    continuation.asOutcomeReceiver(),
                )
            }
        }

        // Same pattern as registerWebSource, applied to triggers.
        suspend fun registerWebTrigger(webTrigger: WebTriggerRequest) {
            suspendCancellableCoroutine<Any> { continuation ->
                manager.registerWebTrigger(
                    webTrigger.toPlatformRequest(),
                    Runnable::run,
                    continuation.asOutcomeReceiver(),
                )
            }
        }
    }
}
