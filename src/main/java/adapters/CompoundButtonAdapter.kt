package adapters

import android.widget.CompoundButton
import androidx.databinding.InverseBindingListener

/** The checked-state binding adapters the generated bindings call (android:checked, two-way). */
object CompoundButtonAdapter {

    /** Leaves the button alone when it is already so, so a two-way binding doesn't loop. */
    @JvmStatic
    fun setChecked(view: CompoundButton, checked: Boolean) {
        if (view.isChecked != checked) view.isChecked = checked
    }

    @JvmStatic
    fun setCheckedListener(view: CompoundButton, listener: InverseBindingListener?) {
        view.setOnCheckedChangeListener { _, _ -> listener?.onChange() }
    }
}
