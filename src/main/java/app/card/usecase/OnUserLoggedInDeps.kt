/*
 * Bundles the login repository and preferences store; invoking it runs the post-login sync for one
 * user.
 */
package app.card.usecase

import app.util2.PreferencesStore
import auth.LoginRepository

class OnUserLoggedInDeps(
    val loginRepository: LoginRepository,
    val sharedPrefs: PreferencesStore
) {
    suspend operator fun invoke(uid: String, email: String?, name: String?) =
        UserLoggedInSyncCoroutine(this, uid, email, name)()
}
