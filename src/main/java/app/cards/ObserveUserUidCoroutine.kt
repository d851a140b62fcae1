/*
 * Sends UserUidLoaded for each value the active user's data store emits.
 */
package app.cards

import kotlinx.coroutines.flow.collect

internal suspend fun CardsViewModelImpl.observeUserUid() {
    activeUser.dataStore
        .collect { sendAction(UserUidLoaded(it)) }
}
