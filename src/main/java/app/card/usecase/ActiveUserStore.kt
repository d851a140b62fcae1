package app.card.usecase

import ak.y

/**
 * Current card state plus a flow of card ids.
 */
interface ActiveUserStore {
    val cardId: String
    val lastCardNumber: String

    fun clearCache()

    val cardIdsFlow: y<String>
}
