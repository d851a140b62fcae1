package app.route

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.navigation.BindingViewHolder
import app.route.viewmodel.RouteViewModel
import mappers.RouteItemType
import mappers.StationWrapper
import plus.yeti.plantain.R

/**
 * The rows of the chosen route, each in its RouteItemType's layout, all bound to one
 * RouteViewModel. The inner stops stay folded (a dot each) until the more row is tapped; a tap on
 * another row goes to onRowClick.
 */
class RouteAdapter(
    private val viewModel: RouteViewModel,
    private val onRowClick: (Int, StationWrapper) -> Unit
) : RecyclerView.Adapter<BindingViewHolder>() {

    /** True while the rows move after a fold or unfold. */
    var animating = false

    private var unfolded = false
    private var recyclerView: RecyclerView? = null

    fun submit(rows: List<StationWrapper>) {
        viewModel.stations = rows
        unfolded = false
        notifyDataSetChanged()
    }

    override fun getItemCount() = viewModel.stations.size

    override fun getItemViewType(position: Int): Int {
        val type = viewModel.stations[position].displayType
        return if (unfolded && (type == RouteItemType.INVISIBLE || type == RouteItemType.MORE_BUTTON))
            RouteItemType.INNER_STATION.layoutRes else type.layoutRes
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingViewHolder.create(parent, viewType)

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(viewModel, position)
        val root = holder.binding.root
        val more = root.findViewById<View>(R.id.moreButton)
        if (more != null) {
            more.setOnClickListener { unfold() }
        } else {
            root.setOnClickListener {
                val index = holder.bindingAdapterPosition
                if (index != RecyclerView.NO_POSITION) onRowClick(index, viewModel.stations[index])
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    private fun unfold() {
        if (animating) return
        animating = true
        unfolded = true
        notifyItemRangeChanged(0, itemCount)
        val animator = recyclerView?.itemAnimator
        if (animator == null) animating = false
        else recyclerView?.post { animator.isRunning { animating = false } }
    }
}
