package app.card.usecase

import kotlinx.coroutines.flow.StateFlow

/**
 * The signed-in user: uid and email, plus a flow of the uid ("local" while signed out).
 */
interface ActiveUserStore {
    val currentUid: String?
    fun currentEmail(): String?

    fun logCurrentUser()

    val dataStore: StateFlow<String>
}
