/*
 * Base fragment that holds its view binding only while the view exists. Subclasses inflate the
 * binding, onCreateView stores it and returns its root, and onDestroyView clears it. The binding
 * property may only be read between those two calls, and throws IllegalArgumentException outside
 * them.
 */
package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import analytics.AnalyticsLogger
import androidx.viewbinding.ViewBinding

abstract class BaseBindingFragment<viewBinding : ViewBinding> : Fragment() {

    private var bindingInternal: viewBinding? = null

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): viewBinding

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bindingInternal = inflateBinding(inflater, container)
        return bindingInternal!!.root
    }

    override fun onDestroyView() {
        // Dropping the reference lets the old views be freed while the fragment lives on.
        bindingInternal = null
        AnalyticsLogger.v(this, "Fragment ${this::class.simpleName} onDestroyView()")
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AnalyticsLogger.v(this, "Fragment ${this::class.simpleName} onViewCreated()")
    }

    val binding: viewBinding; get() = bindingInternal ?: throw IllegalArgumentException("Required value was null.")
}
