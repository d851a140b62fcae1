/*
 * Maps an array of permission names to a map from each name to whether it was granted. The array
 * goes into the request intent under the same extra key that parseResult reads back.
 * getSynchronousResult can answer without launching anything when the list is empty or already
 * fully granted. Otherwise parseResult builds the map from the returned intent.
 */
package app.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.PackageManager.PERMISSION_GRANTED
import androidx.core.content.ContextCompat

/**
 * An [ActivityResultContract] to request multiple permissions.
 */
class RequestMultiplePermissionsContract :
    ActivityResultContract<Array<String>, Map<String, @JvmSuppressWildcards Boolean>>() {
    override fun createIntent(context: Context, input: Array<String>): Intent {
        return Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
            .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input)
    }

    override fun getSynchronousResult(
        context: Context,
        input: Array<String>
    ): SynchronousResult<Map<String, Boolean>>? {
        // An empty request is answered at once with an empty map, so nothing is launched.
        if (input.isEmpty()) {
            return SynchronousResult(emptyMap())
        }
        // This is true only when every requested permission is already granted.
        val noneDeclared = input.all {
            ContextCompat.checkSelfPermission(context, it) == PERMISSION_GRANTED
        }
        if (noneDeclared) {
            return SynchronousResult(input.associateWith { true })
        }
        return null
    }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): Map<String, @JvmSuppressWildcards Boolean> {
        // A result that is not OK, or has no data, yields an empty map rather than marking
        // permissions as denied.
        if (resultCode != Activity.RESULT_OK) return emptyMap()
        if (intent == null) return emptyMap()

        val permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
        val grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
        if (grantResults == null || permissions == null) return emptyMap()
        val grantResultsList = grantResults.map { it == PackageManager.PERMISSION_GRANTED }
        // zip stops at the shorter array, so three names with two grant codes give a two-entry
        // map.
        return permissions.filterNotNull().zip(grantResultsList).toMap()
    }

}
