/*
 * RecyclerView adapter whose row count and data come from the view model's shared items list; each
 * row binds only the view model and its own position rather than an item object.
 */
package ui.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import plus.yeti.plantain.R
import app.binding.ClickableTextBinding

class FilterAdapter(
    val viewModel: FilterListViewModel
) : RecyclerView.Adapter<FilterViewHolder>() {

    override fun getItemCount(): Int {
        return viewModel.items.size
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {

        // идентификаторы переменных биндинга: 4 — viewModel, 1 — позиция
        holder.binding.setVariable(4, viewModel)
        holder.binding.setVariable(1, position)


        // Applies the bindings at once, so a recycled row shows its new position before it is
        // drawn.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val binding = DataBindingUtil.inflate<ClickableTextBinding>(
            LayoutInflater.from(parent.context), R.layout.item_filter, parent, false
        )

        return FilterViewHolder.Companion.from(binding)
    }

    /** The filters to show, in place of the ones there were. */
    fun submitList(items: List<FilterItem>) {
        viewModel.items.clear()
        viewModel.items.addAll(items)
        // Redraws every row, because the whole list is replaced and no item diffing is done.
        notifyDataSetChanged()
    }

}
