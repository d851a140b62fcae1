/*
 * Holds a lock-free state machine in one volatile field that is changed only by compare-and-set
 * through stateUpdater. The field starts at stateReg. tryResume accumulates offered values into an
 * immutable list, and cancel swaps in stateCancelled unless the state is stateCompleted.
 * tryComplete and the CancellationHandler invoke both route through these two loops.
 */
package continuation

import coroutines.CancellationHandler
import coroutines.SegmentWaiter
import coroutines.SuspendedContinuation
import segments.QueueSegment
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.CoroutineContext

class CancellableContinuationImpl<R>() : CancellationHandler(), ContinuationHandle<R>, SegmentWaiter {
    /**
     * tryResume treats any instance of this marker as a terminal state and reports it like
     * completion.
     */
    inner class CancelledMarker

    /**
     * Holds one of the ContinuationStates symbols, a list of recorded values, a CancelledMarker or
     * a SuspendedContinuation.
     */
    @Volatile
    private var state: Any? = ContinuationStates.stateReg

    override fun cancel(cause: Throwable) {
        // The cause is not stored; the loop retries until it installs stateCancelled, which
        // replaces any list of values already recorded.
        while (true) {
            val current = state
            if (current === ContinuationStates.stateCompleted) return
            val next = ContinuationStates.stateCancelled
            if (stateUpdater.compareAndSet(this, current, next)) {
                return
            }
        }
    }

    // Returns 1 once the value is recorded, 2 when cancelled and 3 when already completed.
    fun tryResume(value: Any?): Int {
        while (true) {
            val current = state
            // Spins while a suspended continuation is stored.
            if (current is SuspendedContinuation<*>) continue

            // The star projection matches a CancelledMarker created by any instance of this class.
            if (current == ContinuationStates.stateCompleted || current is CancellableContinuationImpl<*>.CancelledMarker) return 3
            if (current == ContinuationStates.stateCancelled) return 2

            if (current == ContinuationStates.stateReg) {
                // First value: tryResume(5) turns stateReg into [5] and returns 1.
                val next = listOf(value)
                if (stateUpdater.compareAndSet(this, current, next)) return 1
                if (stateUpdater.get(this) === current) continue

            } else if (current is List<*>) {
                @Suppress("UNCHECKED_CAST")
                val currentList = current as List<Any?>
                // Builds a new list, so tryResume(7) on [5] installs [5, 7] while readers of the
                // old list still see [5].
                val next = currentList + value
                if (stateUpdater.compareAndSet(this, current, next)) return 1
                if (stateUpdater.get(this) === current) continue

            } else {
                throw IllegalStateException("Unexpected state: $current")
            }
        }
    }

    /**
     * Lets this object act as a cancellation callback by forwarding to cancel.
     */
    override fun invoke(cause: Throwable) = cancel(cause)

    override fun onSelect(segment: QueueSegment<*>, i: Int) {
    }

    /**
     * True only when a value is recorded; cancelled or completed states give false.
     */
    override fun tryComplete(result: Any?, onCancellation: Any?): Boolean =
        tryResume(result) == 1

    override val context: CoroutineContext?
        get() = null
    companion object {
        /**
         * The updater locates the volatile field by the name "state", so renaming that property
         * makes class initialisation throw.
         */
        @JvmField
        val stateUpdater = AtomicReferenceFieldUpdater.newUpdater(CancellableContinuationImpl::class.java, Any::class.java, "state")
    }
}
