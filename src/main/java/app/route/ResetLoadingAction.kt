/*
 * Clears routesPending, one of the flags that make PageChangeListener ignore page changes.
 */
package app.route

class ResetLoadingAction constructor(private val fragment: RouteFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.routesPending = false
    }
}
