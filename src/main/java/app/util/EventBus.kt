package app.util

import androidx.lifecycle.MutableLiveData

/**
 * Carries events from a view model to its screen; post on the main thread.
 */
class EventBus<T : Event> : MutableLiveData<T>() {

    fun post(event: T) {
        value = event
    }
}
