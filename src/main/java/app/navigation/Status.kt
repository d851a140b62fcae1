package app.navigation

/**
 * Delivery state of an ItemState: PENDING and HANDLED items reach the observer once each;
 * CONSUMED and READY ones once per item class.
 */
enum class Status {
    PENDING,
    HANDLED,
    CONSUMED,
    READY
}
