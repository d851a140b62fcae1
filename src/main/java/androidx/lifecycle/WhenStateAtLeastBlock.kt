@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * Runs the given [block] on a [PausableDispatcher] whose queue is controlled by a
 * [LifecycleController] for [lifecycle] and [minState].
 *
 * The controller is finished once [block] returns or throws.
 */
internal suspend fun <T> CoroutineScope.whenStateAtLeastBlock(
    lifecycle: Lifecycle,
    minState: Lifecycle.State,
    block: suspend CoroutineScope.() -> T,
): T {

    // A parent job is required so the controller can cancel it; without one this throws
    // IllegalStateException.
    val parentJob = coroutineContext[Job] ?: failParent()

    val dispatcher = PausingDispatcher()

    val controller = LifecycleController(lifecycle, minState, dispatcher.dispatchQueue, parentJob)

    return try {

        withContext(dispatcher, block)

    } finally {

        // Finishing in finally releases the controller even when the block throws or is cancelled.
        controller.finish()

    }

}


private fun failParent(): Nothing {
    throw IllegalStateException("when[State] methods should have a parent job")
}
