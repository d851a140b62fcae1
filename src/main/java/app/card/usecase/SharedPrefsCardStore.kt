/*
 * Reads and writes the last selected card number through PreferencesStore.
 */
package app.card.usecase

import app.util2.PreferencesStore

class SharedPrefsCardStore(private val shared: PreferencesStore) {
    val lastCardNumber: String?
        get() = shared.lastCardNumber

    fun select(cardId: String) = shared.setLastCardNumber(cardId)
}
