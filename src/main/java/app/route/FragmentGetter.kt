/*
 * Returns the fragment it wraps, used as the lazy ViewModelStoreOwner producer.
 */
package app.route

import androidx.fragment.app.Fragment

class FragmentGetter constructor(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
