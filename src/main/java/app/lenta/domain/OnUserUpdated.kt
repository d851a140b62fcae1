package app.lenta.domain

/**
 * @property uid актуальный uid пользователя
 */
internal data class OnUserUpdated(
    val uid: String
) : LentaContract.Intent2
