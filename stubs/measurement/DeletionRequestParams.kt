// Stand-in for androidx.privacysandbox.ads' DeletionRequest as measurement/MeasurementApi takes
// it: what to delete (mode, match behaviour, time range, domains and origins, each defaulting as
// the platform's builder does), turned into the platform's request.
package measurement

import android.adservices.measurement.DeletionRequest
import android.net.Uri
import java.time.Instant

class DeletionRequestParams(
    val deletionMode: Int = DeletionRequest.DELETION_MODE_ALL,
    val matchBehavior: Int = DeletionRequest.MATCH_BEHAVIOR_DELETE,
    val start: Instant = Instant.MIN,
    val end: Instant = Instant.MAX,
    val domainUris: List<Uri> = emptyList(),
    val originUris: List<Uri> = emptyList(),
) {
    fun toPlatformRequest(): DeletionRequest = DeletionRequest.Builder()
        .setDeletionMode(deletionMode).setMatchBehavior(matchBehavior).setStart(start).setEnd(end)
        .setDomainUris(domainUris).setOriginUris(originUris).build()
}
