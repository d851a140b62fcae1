package app.navigation

/**
 * Base for one-time items carrying a delivery status and a consumed flag.
 */
abstract class ItemState {
    // Delivery state of the item
    var status: Status = Status.PENDING


    // Set once an observer has handled the item
    var consumed = false
}
