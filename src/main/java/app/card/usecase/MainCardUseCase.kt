package app.card.usecase

/**
 * The main card: the one whose number the store keeps as the last card number.
 */
class MainCardUseCase(val state: SharedPrefsCardStore) {
    fun getMainCardId(): String? = state.lastCardNumber
}
