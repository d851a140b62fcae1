package util

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Gives the fragment a new arguments bundle that writer fills.
 */
fun Fragment.withArguments(writer: (Bundle) -> Unit) {
    arguments = Bundle().also(writer)
}
