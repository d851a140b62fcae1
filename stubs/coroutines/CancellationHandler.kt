// Stand-in for kotlinx.coroutines' internal cancel handler (CancelHandler), in the shape that
// continuation/CancellableContinuationImpl overrides: told of a cancellation cause.
package coroutines

abstract class CancellationHandler {
    abstract fun cancel(cause: Throwable)

    abstract fun invoke(cause: Throwable)
}
