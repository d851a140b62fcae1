package adapters

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.databinding.InverseBindingListener

/** The text binding adapters the generated bindings call (android:text and its two-way event). */
object TextBinder {

    /** Leaves the text alone when it already reads the same, so a two-way binding doesn't loop. */
    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) {
        if (view.text.toString() != (text ?: "").toString()) view.text = text
    }

    @JvmStatic
    fun setTextChangedListener(view: TextView, listener: InverseBindingListener?) {
        view.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                listener?.onChange()
            }
        })
    }
}
