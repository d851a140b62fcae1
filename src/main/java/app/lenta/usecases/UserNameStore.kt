/*
 * Reads the author name kept in preferences, which may be null.
 */
package app.lenta.usecases

import app.util2.PreferencesStore

class UserNameStore(
    private val shared: PreferencesStore,
) {
    fun getAuthorName(): String? {
        return shared.authorName
    }
}
