/*
 * Runs create() on the holder's eagerInstances as a plain no-argument function value.
 */
package app.init

class EagerInitAction(
    private val holder: EagerHolder
) : () -> Unit {

    override fun invoke() {
        holder.eagerInstances.create()
    }
}
