/*
 * Hosts the cards screen: a cards list and a rides list whose adapters get click handlers that
 * each hold this fragment and reach its view model, plus a toolbar menu listener. View model state
 * and one-shot signals are collected in the view's lifecycle scope, so collection stops when the
 * view is destroyed. Selecting a card scrolls in two delayed steps, a jump and then a snap.
 * Sign-in runs in the fragment's own scope and ends by switching off the loading dialog.
 */
package app.clicks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearSnapHelper
import analytics.AnalyticsLogger
import app.ads.NativeAdTheme
import app.ui2.BaseBindingFragment
import app.ui2.LoadingDialog
import auth.AuthRepository
import databinding.FragmentCardsBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import menu.CardsMenuClickListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import outcome.Failure
import outcome.Success
import plus.yeti.plantain.MainActivity
import plus.yeti.plantain.R
import app.util2.PreferencesStore
import app.util2.SpacingItemDecoration
import app.cards.CardsContract
import java.util.concurrent.CancellationException

class CardsFragment : BaseBindingFragment<FragmentCardsBinding>() {

    /**
     * Public so the click handlers that hold this fragment can send events through it.
     */
    val viewModel: CardsContract by viewModel()

    /**
     * Built on first access, because requireContext() throws before the fragment is attached.
     */
    internal val loadingDialog by lazy { LoadingDialog(requireContext()) }

    /**
     * Koin gets this fragment as the injection parameter; resolution waits until first access,
     * which onCreate forces.
     */
    private val authClient: AuthRepository by inject { parametersOf(this) }

    /**
     * Never attached to a RecyclerView; used only to work out how far a laid-out card is from its
     * snap position.
     */
    private val snapHelper = LinearSnapHelper()

    /**
     * On success the privacy flag is set to false and the activity's navigator is reset; on
     * failure nothing changes but the error print below. In both cases the loading dialog is
     * switched off afterwards.
     */
    internal fun startAuth() {
        // Uses the fragment's scope, not the view's, so the result is still handled if the view is
        // destroyed meanwhile; requireActivity() in the success branch needs the fragment to still
        // be attached.
        lifecycleScope.launch {
            authClient.signIn().apply {
                when (this) {
                    is Success -> {
                        data.run {
                            PreferencesStore.instance.setPrivacyAccepted(false)

                            (requireActivity() as MainActivity).navigator.reset()
                        }
                    }

                    is Failure -> {}
                }
                // Cancellation is filtered out, so a cancelled sign-in is not printed as an error.
                if (this is Failure) {
                    if (error !is CancellationException) {
                        error.printStackTrace()
                    }
                }
            }
            loadingDialog.setLoading(false)
        }
    }

    /**
     * Waits 250 ms before the snap begins; the job is cancelled along with the view.
     */
    internal fun scrollToSelectedCard(position: Int) {
        viewLifecycleOwner.lifecycleScope.launch {
            delay(250L)
            snapToCard(position)
        }
    }

    // Scrolls the cards list to the given position, then snaps the card into place
    private suspend fun snapToCard(position: Int) {
        // A position of -1 means there is no card to scroll to, so the list is left alone.
        if (position == -1) return
        val recyclerView = binding.cardsRecyclerView
        val adapter = recyclerView.adapter ?: return
        // The jump is skipped when the fragment is not resumed or the position is out of range,
        // e.g. position 3 with 3 items, but the snap below is still tried.
        if (isResumed && adapter.itemCount > position) {
            recyclerView.scrollToPosition(position)
        }
        // Gives the jump time to lay out the target card before its view holder is looked up.
        delay(180L)
        if (isResumed) {
            // Null when the card has no laid-out view holder, which ends the snap without
            // scrolling.
            val itemView = recyclerView.findViewHolderForAdapterPosition(position)?.itemView ?: return
            val layoutManager = recyclerView.layoutManager ?: return
            // Only the horizontal distance, index 0, is scrolled; a null result scrolls by 0.
            recyclerView.smoothScrollBy(snapHelper.calculateDistanceToFinalSnap(layoutManager, itemView)?.get(0) ?: 0, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resolves the auth client as soon as the fragment is created
        authClient
    }

    override fun onDestroy() {
        super.onDestroy()
        AnalyticsLogger.v(this, "CardFragment onDestroy")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        AnalyticsLogger.v(this, "CardFragment onDestroyView")
    }

    override fun onResume() {
        // Marks the history tab in the activity's bottom navigation on every resume; the cast
        // needs the host to be MainActivity.
        super.onResume()
        (requireActivity() as MainActivity).selectTab(MainActivity.BottomNavi.HISTORY)
    }

    override fun onStart() {
        super.onStart()
        AnalyticsLogger.v(this, "CardFragment started")
    }

    override fun onStop() {
        super.onStop()
        AnalyticsLogger.v(this, "CardFragment stopped")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val cardsBinding = binding

        cardsBinding.cardsRecyclerView.apply {
            // Card taps go through CardClickHandler, which gets this fragment.
            adapter = CardsAdapter(CardClickHandler(this@CardsFragment))
            // Spacing offsets come from dim24 and dim4, converted to whole pixels.
            addItemDecoration(
                SpacingItemDecoration(
                    this@CardsFragment.resources.getDimensionPixelOffset(R.dimen.dim24),
                    this@CardsFragment.resources.getDimensionPixelOffset(R.dimen.dim4)
                )
            )
        }

        cardsBinding.ridesRecyclerView.apply {
            // Each handler gets this fragment so it can reach viewModel and the internal helpers.
            adapter = PlantainCardAdapter(
                NativeAdTheme(requireContext()),
                CopyNumberHandler(this@CardsFragment),
                SetMainCardHandler(this@CardsFragment),
                RideClickHandler(this@CardsFragment),
                RideDoubleClickHandler(this@CardsFragment),
                RideLongClickHandler(this@CardsFragment),
                CardSelectHandler(this@CardsFragment),
                RideSelectHandler(this@CardsFragment)
            )
        }

        // Menu item clicks go to CardsMenuClickListener, with this fragment as its owner.
        cardsBinding.toolbar.setOnMenuItemClickListener(CardsMenuClickListener(this))

        // Collects the view model state
        viewModel.state.onEach(CardsStateSubscriber(this)::onState).launchIn(viewLifecycleOwner.lifecycleScope)

        // Handles one-shot signals from the view model
        viewModel.signalChannel.onEach(CardsEventCollector(this)::collect).launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Passing false leaves attaching the inflated root to the fragment framework.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCardsBinding =
        FragmentCardsBinding.inflate(inflater, container, false)

    companion object
}
