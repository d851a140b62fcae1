/*
 * Decides whether ads are enabled and publishes the result as a StateFlow. refreshEnabled derives
 * the flag from two stored preferences and the Android version, and init runs it once so the flow
 * is accurate from construction. loadDataForAdEnabling fetches the signed-in user's remote record
 * off the main thread. When that record disagrees with the stored flag, it syncs the local user
 * row and the preference, then recomputes.
 */
package ads

import android.os.Build
import app.util2.PreferencesStore
import com.google.firebase.auth.FirebaseAuth
import auth.LoginRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import analytics.AnalyticsLogger
import plus.yeti.plantain.db.model.entity.User
import sm.fetchUser
import java.util.Date

class AdvertisingImpl(private val sharedPrefs: PreferencesStore,
                      private val loginRepository: LoginRepository) : Advertising {

    private val adEnabledState = MutableStateFlow(false)

    override val adEnabled: StateFlow<Boolean>
        get() = adEnabledState

    fun refreshEnabled() {
        val until = PreferencesStore.getInstance().prefs.getLong("rewarded_until", 0L)
        val now = Date().time

        // A stored value of 0 or a past time both count as no active reward, and the availability
        // flag defaults to true; with until = now + 1 hour the result is false.
        val enabled = (until == 0L || until < now)
                && PreferencesStore.getInstance().prefs.getBoolean("is_ad_available", true)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

        adEnabledState.value = enabled
    }

    init {
        refreshEnabled()
    }

    override fun loadDataForAdEnabling() {
        val user = FirebaseAuth.getInstance().currentUser ?: return
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                // A fetch that exceeds 30 seconds or returns null ends the work with the flag
                // unchanged.
                val remoteUser = withTimeoutOrNull(30_000L) { fetchUser(user.uid) } ?: return@withContext

                // Sync runs only when the remote flag differs from the stored one.
                if (remoteUser.showTopBanner != PreferencesStore.getInstance().prefs.getBoolean("is_ad_available", true)) {
                    val localUser = loginRepository.userRepository.findUser(user.uid)

                    val newUser = User(
                        uid = user.uid, name = user.displayName ?: user.email?.substringBefore('@') ?: "",
                        commonName = "", email = user.email ?: "", showTopBanner = remoteUser.showTopBanner,
                    )

                    if (localUser == null) {
                        loginRepository.userRepository.insert(newUser)
                    } else {
                        loginRepository.userRepository.update(localUser.copy(showTopBanner = remoteUser.showTopBanner))
                    }
                    AnalyticsLogger.v(this, "Ad availability $newUser")

                    sharedPrefs.setAdAvailable(newUser.showTopBanner)
                }
                refreshEnabled()
            }
        }
    }

}
