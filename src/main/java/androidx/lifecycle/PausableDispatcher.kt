package androidx.lifecycle

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class PausableDispatcher : CoroutineDispatcher() {
    @JvmField
    val dispatchQueue = DispatchQueue()

    /**
     * Enqueues on the calling thread only when already on main and the queue cannot run; otherwise
     * hops to main first.
     */
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        val d = dispatchQueue
        val mainDispatcher = Dispatchers.Main.immediate
        // Enqueue right away when already on the main thread and the queue cannot run,
        // otherwise enqueue from the main thread.
        if (!mainDispatcher.isDispatchNeeded(context) && !d.canRun()) {
            d.enqueue(block)
        } else {
            mainDispatcher.dispatch(
                context, Runnable { d.enqueue(block) })
        }
    }

    /**
     * Dispatch is needed off the main thread or whenever the queue cannot run now.
     */
    override fun isDispatchNeeded(context: CoroutineContext): Boolean {
        return if (Dispatchers.Main.immediate.isDispatchNeeded(context))
            true
        else
            !dispatchQueue.canRun()
    }
}
