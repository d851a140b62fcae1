package lenta.comments

import app.navigation.BaseActivity
import app.util2.PreferencesStore
import auth.AuthUserData
import resource.Resource

internal class NewMessageLoginCollector(
    private val fragment: NewMessageFragment
) {
    /**
     * On Success the privacy flag is reset to false and consent is shown again; a Failure does
     * nothing.
     */
    suspend fun collect() {
        when (val state = fragment.authViewModel.observeUser()) {
            is Resource.Success<AuthUserData> -> {
                PreferencesStore.instance.setPrivacyAccepted(false)
                (fragment.j() as BaseActivity).navigator.showPrivacyConsent()
            }
            is Resource.Failure -> Unit
        }
    }
}
