// Stand-in for kotlinx.coroutines' internal suspended-continuation state, only tested with `is`
// by continuation/CancellableContinuationImpl.
package coroutines

interface SuspendedContinuation<T>
