package app.util

import androidx.lifecycle.Observer

/**
 * Hands each event to onEvent once, so an event is not handled again when a new view observes the
 * bus.
 */
class EventObserver<T : Event>(private val onEvent: (T) -> Unit) : Observer<T> {

    override fun onChanged(value: T) {
        if (!value.handled) {
            value.handled = true
            onEvent(value)
        }
    }
}
