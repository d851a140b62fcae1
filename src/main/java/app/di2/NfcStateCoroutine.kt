/*
 * Maps each NfcState onto the activity's nfcState value and an analytics event. The NoPermission
 * branch also changes shared MainActivity state. It spends one of permissionRequestsLeft on a
 * permission request, marks snackbarPending and stores a new indefinite snackbar.
 */
package app.di2

import analytics.AnalyticsLogger
import android.Manifest.permission.NFC
import androidx.core.app.ActivityCompat.requestPermissions
import com.google.android.material.snackbar.Snackbar
import app.nfc.NfcState
import plus.yeti.plantain.MainActivity
import plus.yeti.plantain.R

class NfcStateCoroutine(private val activity: MainActivity) {

    suspend fun emit(state: NfcState) {
        AnalyticsLogger.log(activity, "NFC state: $state")

        when (state) {
            NfcState.NoPermission -> {
                activity.nfcState.value = MainActivity.NfcModuleState.NFC_DENIED

                // Each NoPermission emission requests NFC with request code 3 while the counter is
                // positive. For example, with 2 left the first two emissions request and the third
                // skips.
                if (activity.permissionRequestsLeft > 0) {
                    requestPermissions(
                        activity,
                        arrayOf(NFC), 3
                    )

                    // Dismisses any existing snackbar before a new one replaces it.
                    activity.snackbar?.dismiss()

                    activity.snackbarPending = true
                    activity.permissionRequestsLeft--
                }

                // Created on every NoPermission emission, even after requests run out.
                // Snackbar.make only builds it; nothing here calls show().
                activity.snackbar = Snackbar.make(
                    activity.binding.container,
                    activity.getString(R.string.did_not_connected_to_nfc_module),
                    Snackbar.LENGTH_INDEFINITE
                )

                AnalyticsLogger.logEvent("errNfcIsNotGranted", null)
            }
            NfcState.Unsupported -> {
                activity.nfcState.value = MainActivity.NfcModuleState.NFC_IS_ABSENT

                AnalyticsLogger.logEvent("errNoNfc", null)
            }
            NfcState.Disabled -> {
                activity.nfcState.value = MainActivity.NfcModuleState.SWITCHED_OFF

                AnalyticsLogger.logEvent("errNfcDisabled", null)
            }
            NfcState.Enabled -> {
                activity.nfcState.value = MainActivity.NfcModuleState.ENABLED

                AnalyticsLogger.logEvent("nfcEnabled", null)
            }
        }
    }
}
