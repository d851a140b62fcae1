// Stand-in for androidx.privacysandbox.ads' WebSourceRegistrationRequest in the shape
// measurement/MeasurementApi calls (the served 1.0.0-beta05 has no request-side conversion):
// the web source to register, turned into the platform's request.
package measurement

import android.adservices.measurement.WebSourceParams
import android.adservices.measurement.WebSourceRegistrationRequest
import android.net.Uri

class WebSourceRequest(val webSourceParams: List<WebSourceParams>, val topOriginUri: Uri) {
    fun toPlatformRequest(): WebSourceRegistrationRequest =
        WebSourceRegistrationRequest.Builder(webSourceParams, topOriginUri).build()
}
