@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal fun LifecycleCoroutineScopeImpl.lifecycleScopeRegisterContinuation(scope: CoroutineScope) {

    // Observe only while the lifecycle is at least INITIALIZED; otherwise cancel the whole scope.
    if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
        lifecycle.addObserver(this)
    } else {
        scope.coroutineContext.cancel(null)
    }

}
