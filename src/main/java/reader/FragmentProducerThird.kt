package reader

import androidx.fragment.app.Fragment

/**
 * Returns the same fragment it was constructed with on every call.
 */
class FragmentProducerThird(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
