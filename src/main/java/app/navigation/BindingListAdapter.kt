/*
 * RecyclerView adapter whose rows are data-bound layouts: submitList hands the list to a
 * ListDataHolder and redraws every row, and each row is bound to that holder and its position,
 * with an optional extra per-row callback.
 */
package app.navigation

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BindingListAdapter<B: ViewDataBinding, D>: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    abstract val dataHolder: ListDataHolder<D>

    abstract val layoutId: Int

    open val bindCallback: ((BindingViewHolder, position: Int) -> Unit)? = null

    private var itemCount = 0

    override fun getItemCount(): Int = itemCount

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder.create(parent, layoutId)
    }

    fun submitList(data: List<D>) {
        itemCount = data.size
        dataHolder.setItems(data)
        notifyDataSetChanged()
    }


    /**
     * The cast holds because onCreateViewHolder only returns BindingViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as BindingViewHolder) {
            bind(dataHolder, position)
            bindCallback?.invoke(this, position)
        }
    }
}
