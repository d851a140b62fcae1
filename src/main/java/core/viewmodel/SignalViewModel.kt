/*
 * Adds a one-slot signal flow. sendSignal silently drops a signal when the slot is taken or
 * nothing collects.
 */
package core.viewmodel

import kotlinx.coroutines.flow.MutableSharedFlow

abstract class SignalViewModel<State, Action, Signal> : BaseViewModel<State, Action>() {

    val signalChannel = MutableSharedFlow<Signal>(extraBufferCapacity = 1)

    fun sendSignal(signal: Signal) {
        signalChannel.tryEmit(signal)
    }
}
