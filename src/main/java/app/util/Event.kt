package app.util

/**
 * A one-shot event posted on an EventBus: EventObserver hands each one on once.
 */
abstract class Event {
    var handled = false
}
