/*
 * Lets callers offer a result and learn whether it was accepted.
 */
package continuation

import kotlin.coroutines.CoroutineContext

interface ContinuationHandle<in R> {
    fun tryComplete(result: Any?, node: Any?): Boolean
    val context: CoroutineContext?
}
