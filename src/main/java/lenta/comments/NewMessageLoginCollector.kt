/*
 * Runs sign-in through the fragment's auth dependency. On success it resets the stored privacy
 * acceptance to false and opens the consent screen; a failure is ignored.
 */
package lenta.comments

import app.navigation.BottomNavActivity as BaseActivity
import app.util2.PreferencesStore
import auth.FBUserData
import outcome.Failure
import outcome.Success

internal class NewMessageLoginCollector(
    private val fragment: NewMessageFragment
) {
    suspend fun collect() {
        when (val state = fragment.authViewModel.signIn()) {
            is Success<FBUserData> -> {
                PreferencesStore.instance.setPrivacyAccepted(false)
                (fragment.requireActivity() as BaseActivity).navigator.showPrivacyConsent()
            }
            is Failure -> Unit
        }
    }
}
