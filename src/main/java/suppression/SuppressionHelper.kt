/*
 * Attaches one throwable to another as suppressed through reflection, and creates a Random from a
 * standard-library class that the file-wide suppression makes reachable.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package suppression

import java.lang.reflect.Method

class SuppressionHelper {
    fun suppress(cause: Throwable, exception: Throwable) {
        // If no matching method was found, the safe call skips the invocation and nothing is
        // recorded.
        SuppressMethodHolder.addSuppressedMethod?.invoke(cause, exception)
    }

    fun createFactory(): kotlin.random.Random {
        return kotlin.random.FallbackThreadLocalRandom()
    }

    /**
     * The object initializes once, on first access, so the reflective lookup is not repeated for
     * each call.
     */
    object SuppressMethodHolder {
        @JvmField
        val addSuppressedMethod: Method?

        init {
            val throwableClass = Throwable::class.java
            val methods = throwableClass.methods
            addSuppressedMethod = run {
                for (method in methods) {
                    if (method.name == "addSuppressed") {
                        val parameterTypes = method.parameterTypes
                        val parameterTypeForComparison = if (parameterTypes.size == 1) parameterTypes[0] else null
                        // Only an overload that takes exactly one Throwable matches, and the first
                        // one found is returned, otherwise null.
                        if (parameterTypeForComparison === Throwable::class.java) {
                            return@run method
                        }
                    }
                }
                null
            }

            for (method in methods) {
                if (method.name == "getSuppressed") {
                    break
                }
            }
        }
    }
}
