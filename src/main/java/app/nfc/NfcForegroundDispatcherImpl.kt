/*
 * Tracks whether MainActivity can use NFC and turns tag foreground dispatch on and off with that
 * activity's lifecycle. At construction it registers lifecycle callbacks on the application. Each
 * resume of MainActivity recomputes an NfcState and publishes it to a state flow. Dispatch is
 * enabled only when NFC is permitted, present and switched on, and each pause disables it again.
 * getState exposes the value set by the latest resume, and other activities are ignored.
 */
package app.nfc

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.nfc.NfcManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import analytics.AnalyticsLogger
import plus.yeti.plantain.MainActivity

class NfcForegroundDispatcherImpl(
    private val application: Application
) : NfcStateSource {

    /**
     * Starts as Enabled, so readers see Enabled until MainActivity is first resumed and the checks
     * below run.
     */
    private val state = MutableStateFlow<NfcState>(NfcState.Enabled)

    init {
        application.registerActivityLifecycleCallbacks(
            object : ActivityLifecycleAdapter() {
                override fun onActivityResumed(activity: Activity) {
                    AnalyticsLogger.v(this, "NFC-adapter start observe $activity")
                    (activity as? MainActivity)?.let { activity ->
                        activity.lifecycleScope.launchWhenResumed {
                            state.collect { AnalyticsLogger.v(this, "NFC state> $it") }
                        }
                        val adapter = NfcAdapter.getDefaultAdapter(activity)
                        // The checks run in order and the first match wins. For example, with
                        // permission granted and an adapter present but NFC switched off, the
                        // result is Disabled.
                        val newState = when {
                            ContextCompat.checkSelfPermission(
                                activity,
                                Manifest.permission.NFC
                            ) != PackageManager.PERMISSION_GRANTED -> NfcState.NoPermission
                            application.getSystemService(Context.NFC_SERVICE)
                                .let { it as? NfcManager } == null -> {
                                NfcState.Unsupported
                            }
                            adapter == null -> NfcState.Unsupported
                            !adapter.isEnabled -> NfcState.Disabled
                            else -> {
                                // SINGLE_TOP makes the tag intent reach the running MainActivity
                                // instead of starting a new instance.
                                val intent = Intent(activity, MainActivity::class.java).apply {
                                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                }
                                // Mutable because the system adds the tag data to this intent as
                                // extras before delivering it.
                                val pendingIntent = PendingIntent.getActivity(
                                    activity,
                                    0,
                                    intent,
                                    PendingIntent.FLAG_MUTABLE
                                )
                                adapter.enableForegroundDispatch(
                                    activity,
                                    pendingIntent,
                                    NfcIntentFilters,
                                    NfcTechLists
                                )
                                NfcState.Enabled
                            }
                        }
                        state.value = newState
                    }
                }

                // Foreground dispatch may only be active while the activity is resumed, so it is
                // turned off on every pause of MainActivity, whatever state the resume produced.
                override fun onActivityPaused(activity: Activity) {
                    AnalyticsLogger.v(this, "NFC-adapter stop observe $activity")
                    (activity as? MainActivity)?.let { activity ->
                        NfcAdapter.getDefaultAdapter(activity)?.let {
                            it.disableForegroundDispatch(activity)
                            AnalyticsLogger.v(activity, "NFC-adapter foreground dispatch disabled")
                        } ?: AnalyticsLogger.v(activity, "NFC-adapter not found")
                    }
                }
            }
        )
    }

    override fun getState(): StateFlow<NfcState> = state

}
