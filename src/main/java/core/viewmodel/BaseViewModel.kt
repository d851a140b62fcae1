/*
 * Base for view models that fold actions into a state flow through a reducer. sendAction queues an
 * action, and startOperation launches a collector that reduces each action in order and publishes
 * the new state.
 */
package core.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.launch

abstract class BaseViewModel<State, Action> : ViewModel() {
    protected val actions = MutableSharedFlow<Action>(extraBufferCapacity = 1024)
    abstract val state: MutableStateFlow<State>
    protected abstract val reducer: Reducer<State, Action>

    fun sendAction(action: Action) {
        val result = actions.tryEmit(action)
        // An IllegalStateException is thrown only when tryEmit fails because all 1024 buffer slots
        // are full. With no collector, an action is dropped, not buffered.
        check(result) { "Failed to send action: $action" }
    }

    protected fun startOperation() {
        viewModelScope.launch {
            // The fold starts from the state at launch, and scan re-emits it first.
            val initialState = state.value
            actions
                .scan(initialState) { state, action -> reducer.reduce(state, action) }
                .collect { newState -> state.value = newState }
        }
    }

    interface Reducer<State, Action> {
        fun reduce(state: State, action: Action): State
    }
}
