/*
 * Holds the shared marker symbols that CancellableContinuationImpl compares against to tell its
 * states apart.
 */
package continuation

import symbols.NamedSymbol

object ContinuationStates {
    init {
        val f: (Any, Any?, Any?) -> Any? = { _, _, _ -> null }
    }

    @JvmField val stateReg = NamedSymbol("STATE_REG", 11)
    @JvmField val stateCompleted = NamedSymbol("STATE_COMPLETED", 11)
    @JvmField val stateCancelled = NamedSymbol("STATE_CANCELLED", 11)
    @JvmField val noResult = NamedSymbol("NO_RESULT", 11)
}
