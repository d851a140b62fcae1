// Stand-in for androidx.privacysandbox.ads' WebTriggerRegistrationRequest in the shape
// measurement/MeasurementApi calls: the web trigger to register, turned into the platform's
// request.
package measurement

import android.adservices.measurement.WebTriggerParams
import android.adservices.measurement.WebTriggerRegistrationRequest
import android.net.Uri

class WebTriggerRequest(val webTriggerParams: List<WebTriggerParams>, val destination: Uri) {
    fun toPlatformRequest(): WebTriggerRegistrationRequest =
        WebTriggerRegistrationRequest.Builder(webTriggerParams, destination).build()
}
