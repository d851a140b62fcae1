/*
 * Search bottom sheet with a row of filter items and a station history list. Both adapters report
 * through navigator LiveData, and one stateObserver handles both: a selection retints the input,
 * stores the filter in the view model and refreshes, while a station pick passes the station to
 * onStationSelected and dismisses. The navigator observers are attached with observeForever in
 * setupDialog and removed in onDestroyView, so those two steps must stay paired.
 */
package app.search

import android.app.Dialog
import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.navigation.m_2
import app.navigation.ItemState
import app.navigation.ItemStateObserver
import app.navigation.DataBindingBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.binding.FormBinding
import ui.filter.FilterAdapter
import ui.filter.FilterItem
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util2.ViewUtils
import app.util2.ViewUtils.parseColor
import app.util2.ViewUtils.withArguments
import plus.yeti.plantain.R
import station.StationHistoryAdapter
import station.StationItem
import app.util2.SpacingItemDecoration

class SearchFragment : DataBindingBottomSheet<FormBinding>() {

    companion object {
        const val TAG = "search"

        /**
         * The hint goes in under "key_text"; setupDialog reads it back and falls back to the
         * search string when it is absent.
         */
        fun newInstance(filterHint: String): SearchFragment = SearchFragment().withArguments {
            putString("key_text", filterHint)
        }
    }

    // ═══════════════════════════════════════════════════════════════
    //  Dependencies
    // ═══════════════════════════════════════════════════════════════

    private val viewModel by viewModel<SearchViewModel>()
    private val adapter by lazy { get<FilterAdapter>() }
    private val historyAdapter = StationHistoryAdapter()

    override val layoutId: Int get() = R.layout.fragment_search

    /**
     * Set by the caller. If it is null, a picked station is dropped, but the sheet still
     * dismisses.
     */
    var onStationSelected: ((StationItem) -> Unit)? = null

    // ═══════════════════════════════════════════════════════════════
    //  Observers
    // ═══════════════════════════════════════════════════════════════

    private val selectionObserver = Observer<ArrayList<FilterItem>?> { }

    /**
     * The cast assumes that only SearchAction events reach these navigators; any other ItemState
     * throws ClassCastException here.
     */
    private val stateObserver = ItemStateObserver { baseEvent: ItemState ->
        when (val event = baseEvent as SearchAction) {
            is SearchAction.Selection -> {
                // Equal positions mean the already selected item was tapped again, so it counts as
                // a deselection. For old 2 and new 2 the tint goes back to black and the filter is
                // cleared; for old 2 and new 3 the item's value is used.
                val isDeselected = event.oldPosition == event.newPosition
                val filterForList = if (isDeselected) null else event.item
                val indicatorColor = if (isDeselected) {
                    ContextCompat.getColor(binding.inputField.context, R.color.black)
                } else {
                    // The tint for a selected filter is taken from the item's count field.
                    event.item.count
                }

                // Both positions are rebound so the previous item drops its selected look and the
                // new one gains it; when they are equal the same row is simply redrawn twice.
                adapter.notifyItemChanged(event.oldPosition)
                adapter.notifyItemChanged(event.newPosition)
                applyTint(indicatorColor)

                // The filter is stored before refresh, so the refresh already uses it.
                viewModel.selectedFilter = filterForList
                viewModel.refresh()
            }

            is SearchAction.StationPicked -> {
                onStationSelected?.invoke(event.station)
                dismiss()
            }
        }
    }

    /**
     * Any scroll of the sheet hides the keyboard.
     */
    private val scrollListener = NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
        ViewUtils.hideKeyboard(binding.inputField)
    }

    // ═══════════════════════════════════════════════════════════════
    //  Lifecycle
    // ═══════════════════════════════════════════════════════════════

    override fun onDestroyView() {
        super.onDestroyView()
        // These were added with observeForever, which is not tied to a lifecycle; without removal
        // the navigators would keep calling into this fragment after its view is gone.
        adapter.viewModel.navigator.removeObserver(stateObserver)
        historyAdapter.viewModel.navigator.removeObserver(stateObserver)
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        binding.setFormModel(viewModel)

        val hint = arguments?.getString("key_text") ?: getString(R.string.search)

        binding.inputLayout.hint = hint
        binding.scrollView.setOnScrollChangeListener(scrollListener)

        // The starting tint matches the deselected state set in stateObserver.
        applyTint(ContextCompat.getColor(binding.inputField.context, R.color.black))

        binding.list.adapter = adapter

        // One filter item per enum entry, tinted with its parsed color
        val lines = 1..5
        // The range 1..5 gives five filter items, each with a name and a parsed color from m_2.
        val filters = ArrayList<FilterItem>(lines.count())
        for (line in lines) {
            val name = m_2.checkColorIndex(line).toString()
            val color = m_2.getColorHex(line).parseColor()
            m_2.getSmallMarkerDrawable(line)
            m_2.getLargeMarkerDrawable(line)
            filters.add(FilterItem(name, color))
        }
        adapter.submitList(filters)

        // Pixel offsets for the padding and spacing of the filter row, both passed to the item
        // decoration.
        val filterSpacing = binding.list.resources.getDimensionPixelOffset(R.dimen.dim8)
        val filterPadding = binding.list.resources.getDimensionPixelOffset(R.dimen.dim16)
        binding.list.addItemDecoration(SpacingItemDecoration(filterPadding, filterSpacing))

        binding.recyclerView.adapter = historyAdapter
        // Returning false lets the touch carry on to the list, so it still scrolls after the
        // keyboard is hidden.
        binding.recyclerView.setOnTouchListener { view, _ ->
            ViewUtils.hideKeyboard(view)
            false
        }

        adapter.viewModel.navigator.observeForever(stateObserver)
        historyAdapter.viewModel.navigator.observeForever(stateObserver)
        viewModel.selections.observeForever(selectionObserver)
        // Unlike the navigators, this is bound to the fragment's lifecycle, so it needs no manual
        // removal.
        viewModel.stations.observe(this) { historyAdapter.submitList(it) }
    }

    // ═══════════════════════════════════════════════════════════════
    //  BottomSheet Behavior
    // ═══════════════════════════════════════════════════════════════

    override val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(panel: View, newState: Int) {
            // The keyboard is hidden on every state change, before the state is checked.
            ViewUtils.hideKeyboard(panel)
            // Any state not listed here, such as STATE_HIDDEN, is pushed back to expanded, so the
            // sheet does not stay hidden through this callback.
            when (newState) {
                BottomSheetBehavior.STATE_SETTLING -> return
                BottomSheetBehavior.STATE_DRAGGING -> return
                BottomSheetBehavior.STATE_EXPANDED -> {
                    // Once expanded, the panel height is fixed to computeMaxHeight.
                    panel.updateLayoutParams { height = computeMaxHeight() }
                }
                BottomSheetBehavior.STATE_COLLAPSED -> return
                BottomSheetBehavior.STATE_HALF_EXPANDED -> return
                else -> behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        // Slide progress is ignored; only state changes matter.
        override fun onSlide(panel: View, slideOffset: Float) = Unit
    }

    /** The layout that holds the sheet's content. */
    override val sheetContainer
        get() = binding.rootLayout

    // ═══════════════════════════════════════════════════════════════
    //  Helpers
    // ═══════════════════════════════════════════════════════════════

    fun applyTint(color: Int) {
        // The one color becomes a state list, applied to the field's background, its hint and
        // highlight, and the layout's floating hint.
        val tintList = ColorStateList.valueOf(color)
        binding.inputField.setSupportBackgroundTintList(tintList)
        binding.inputField.setHintTextColor(tintList)
        binding.inputField.setHighlightColor(color)
        binding.inputLayout.setHintTextColor(tintList)
    }
}
