/*
 * Wraps a data-bound row layout for RecyclerView: create inflates the layout unattached, and bind
 * sets the row's two binding variables and applies them at once.
 */
package app.navigation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder(val binding: ViewDataBinding): RecyclerView.ViewHolder(binding.root) {

    // 4 and 1 are the binding variable ids for the item and its position
    fun <VM> bind(item: VM, index: Int) = with(binding) {
        this.setVariable(4, item)
        this.setVariable(1, index)
        // Runs the bindings now rather than on the next frame, so a recycled row never draws with
        // its previous values.
        this.executePendingBindings()
    }

    companion object {
        fun create(parent: ViewGroup, @LayoutRes layoutId: Int): BindingViewHolder {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    layoutId,
                    parent,
                    false
            )
            return BindingViewHolder(binding)
        }
    }
}
