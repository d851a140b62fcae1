/*
 * Row holder that keeps the generic data binding, so the adapter can set variables on it; the
 * companion's from only calls the constructor.
 */
package ui.filter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class FilterViewHolder(binding: ViewDataBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        val binding: ViewDataBinding = binding
        companion object {

            fun from(binding: ViewDataBinding): FilterViewHolder {

                return FilterViewHolder(binding)
            }
        }


}
