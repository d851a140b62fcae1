/*
 * Shows market tours with category chips and drives the view from two flows of the view model. A
 * state flow switches between a loading dialog and a tour list, and an effect flow shows an error
 * dialog. Both flows are collected in the view lifecycle scope, so collection starts in
 * onViewCreated and ends with the view. Chip and tour clicks log an analytics event and then
 * forward the action to the view model or navigator.
 */
package market2

import analytics.AnalyticsLogger
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.binding.FragmentMarketBinding
import app.navigation.BottomNavActivity
import app.tour.TourCategory
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import app.ui2.BaseBindingFragment
import app.ui2.LoadingDialog
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import market.MarketViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import plus.yeti.plantain.MainActivity
import plus.yeti.plantain.R

class MarketFragment : BaseBindingFragment<FragmentMarketBinding>() {

    @get:JvmName("getViewModel") internal val viewModel: MarketViewModel by viewModel()
    /**
     * The loading dialog is created on first use, which happens in the state collector while the
     * fragment is attached, so requireContext has a context there.
     */
    private val adapterLazy = lazy {
        LoadingDialog(requireContext())
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMarketBinding {
        return FragmentMarketBinding.inflate(inflater, container, false)
    }

    override fun onResume() {
        // The cast is unchecked, so the host must be a MainActivity.
        super.onResume()
        (requireActivity() as MainActivity).selectTab(MainActivity.BottomNavi.MARKET)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // A tour click opens the tour through the host's navigator, then logs a "tours" event
            // tagged by the shared OpenedDetailsLogger.
            toursRecyclerView.adapter = TourAdapter { tour ->
                (requireActivity() as BottomNavActivity).navigator.openTour(tour.tourModel)
                AnalyticsLogger.logEvent("tours", OpenedDetailsLogger.instance)
            }
            (activity as? MainActivity)?.setSupportActionBar(toolbar)
            (activity as? MainActivity)?.setTitle(R.string.nav_menu_market)
        }
        viewModel.state.onEach { state ->
            if (state == MarketViewModel.State.Initial) {
                adapterLazy.value.setLoading(true)

                renderCategoryChips(binding.categoryChipGroups, emptyList())

                (binding.toursRecyclerView.adapter as TourAdapter).submitList(emptyList())
                binding.errorTextView.visibility = View.GONE
                (activity as? MainActivity)?.setTitle(R.string.nav_menu_market)
                binding.toursProgressBar.visibility = View.GONE
            } else if (state is MarketViewModel.State.Tours) {
                adapterLazy.value.setLoading(false)

                renderCategoryChips(binding.categoryChipGroups, state.categories)

                // The error text shows only for an empty, finished load. An empty list while
                // loading shows the progress bar instead, and an empty list after loading shows
                // the error and the "not" title.
                binding.errorTextView.visibility = if (state.tours.isEmpty() && !state.isLoading
                    ) View.VISIBLE else View.GONE
                (binding.toursRecyclerView.adapter as TourAdapter).submitList(state.tours)
                binding.toursProgressBar.visibility = if (state.isLoading) View.VISIBLE else View.GONE

                (activity as? MainActivity)?.setTitle(
                    if (state.tours.isEmpty()) R.string.nav_menu_market_not else R.string.nav_menu_market
                )
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.signalChannel.onEach { effect ->
            when (effect) {
                MarketViewModel.Effect.LoadFailed -> AlertDialog.Builder(requireContext()).apply {
                    // The state stays Initial on this failure, so its loading dialog is closed here.
                    adapterLazy.value.setLoading(false)
                    setMessage(R.string.generic_error_message)
                    // The OK button has an empty listener, so pressing it just dismisses the
                    // dialog.
                    setPositiveButton(R.string.ok) { _, _ -> }
                }.create().show()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun renderCategoryChips(chipGroup: ChipGroup, categories: List<TourCategory>) = with(chipGroup) {
            // Chips are rebuilt from scratch on every render, so each render's checked state and
            // color come from category.isSelected.
            removeAllViewsInLayout()
            for (category in categories) {
                // Inflated against chipGroup for its layout params but not attached; addView
                // attaches it below.
                val chip = LayoutInflater.from(context).inflate(R.layout.chip_category, chipGroup, false) as Chip
                chip.chipBackgroundColor = ColorStateList.valueOf(
                    Color.parseColor(if (category.isSelected) "#1380D6" else "#888888")
                )
                chip.text = category.name.localize()
                chip.isChecked = category.isSelected
                chip.isCheckable = true
                chip.setOnClickListener {
                    // The category click is logged before the action is sent.
                    AnalyticsLogger.logEvent("tours", CategoryClickLogger(category))
                    viewModel.sendAction(MarketViewModel.Action.OnCategoryClicked(category))
                }
                addView(chip)
            }
        }

    private companion object {
        private const val defaultIndex = 0
    }
}
