package reader

import android.os.Bundle
import android.support.v4.media.b_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import banner.BannerModel
import app.navigation.BaseToolbarFragment
import app.navigation.PagerPageTransformer
import bindings.BindingAdapters
import card.ReaderViewModel
import com.google.android.material.textfield.c_2
import com.google.android.material.textfield.y
import databinding.FragmentReaderBinding
import feed.LentaViewModel
import kotlinx.android.synthetic.main.fragment_reader.newsViewPager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import lenta.comments.CommentsAdapter
import logging.logDebug
import miniapps.MiniApp
import miniapps.MiniAppAdapter
import app.news.NewsAdapter
import news.NewsViewModel
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import plus.yeti.plantain.MainActivity
import plus.yeti.plantain.R
import sheet.ReaderBottomSheet
import tour.TourViewModel
import tours.TourAdapter
import app.card.usecase.ActiveUserStore
import app.util2.DimensionUtils
import util.Preferences
import app.util2.SpacingItemDecoration
import app.util2.WeatherPhrases

class ReaderFragment : BaseToolbarFragment() {
    private var binding: FragmentReaderBinding? = null
    private var bottomSheet: ReaderBottomSheet? = null
    private var dialog: AlertDialog? = null
    private val readerViewModel: ReaderViewModel by viewModel()
    private val newsViewModel: NewsViewModel by viewModel()
    private val toursViewModel: TourViewModel by viewModel()
    private val lentaViewModel: LentaViewModel by viewModel()
    private val bannerModel by lazy { BannerModel(requireContext()) }

    private val inAppService: ActiveUserStore by inject()

    private val needsLegacyPath = !b_2.c(30)
    private var pendingPosition = -1
    private var pendingScroll = -1

    /**
     * Throws IllegalArgumentException rather than an NPE when read outside the
     * onCreateView..onDestroyView window, since onDestroyView sets binding to null.
     */
    private val requireBinding
        get() = binding ?: throw IllegalArgumentException("Required value was null.")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates with the fragment's own layoutInflater and no container; the returned root is
        // not attached here.
        binding = FragmentReaderBinding.inflate(layoutInflater)
        return requireBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        val t = requireBinding

        t.newsViewPager.apply {
            adapter = NewsAdapter(NewsClickListener(this@ReaderFragment))
            clipToPadding = false
            clipChildren = true
            setOffscreenPageLimit(3)
            setPageTransformer(
                PagerPageTransformer(
                    DimensionUtils.dp(24),
                    DimensionUtils.dp(24),
                ),
            )
        }

        t.toursRecyclerView.apply {
            isVisible = Preferences.getInstance().preferences.getBoolean("SHOW_TOURS_ON_MAIN_SCREEN", true)
            adapter = TourAdapter(TourClickListener(this@ReaderFragment))
            val middleSpacing = resources.getDimensionPixelOffset(R.dimen.dim8)
            val topSpacing = resources.getDimensionPixelOffset(R.dimen.dim24)
            addItemDecoration(SpacingItemDecoration(topSpacing, middleSpacing))
        }

        t.miniAppRecyclerView.apply {
            adapter = MiniAppAdapter(get(), MiniAppClickListener(this@ReaderFragment))
            val middleSpacing = resources.getDimensionPixelOffset(R.dimen.dim8)
            val topSpacing = resources.getDimensionPixelOffset(R.dimen.dim24)
            addItemDecoration(SpacingItemDecoration(topSpacing, middleSpacing))
        }
        (t.miniAppRecyclerView.adapter as MiniAppAdapter).submitList(MiniApp.values().toList())

        // A random phrase is picked each time the view is created, so it can change when the view
        // is recreated.
        t.layoutStart.titleTextView.text = WeatherPhrases.phrases.random()

        // The lenta title, list and progress bar are hidden when b_2.c(14) is false, and the lenta
        // state is collected further down only when it is true; the adapter and spacing below are
        // set up either way.
        if (!b_2.c(14)) {
            t.lentaTitleLayout.isVisible = false
            t.lentaRecyclerView.isVisible = false
            t.lentaProgressBar.isVisible = false
        }

        t.lentaRecyclerView.adapter = CommentsAdapter(
            CardSelectListener(this),
            CardIdClickListener(this),
            CardActionClickListener(this),
            ComplainDialogClickListener(this),
        )
        val middleSpacing = resources.getDimensionPixelOffset(R.dimen.dim8)
        val topSpacing = resources.getDimensionPixelOffset(R.dimen.dim24)
        t.lentaRecyclerView.addItemDecoration(SpacingItemDecoration(topSpacing, middleSpacing))

        t.addCommentButton.setOnClickListener(y(this, 3))

        (requireActivity() as MainActivity).mainViewModel.viewEvents
            .onEach(MainViewCollector(this))
            .launchIn(viewLifecycleOwner.lifecycleScope)
        toursViewModel.state
            .onEach(ToursStateCollector(this))
            .launchIn(viewLifecycleOwner.lifecycleScope)
        readerViewModel.state
            .onEach(ReaderStateCollector(this))
            .launchIn(viewLifecycleOwner.lifecycleScope)
        readerViewModel.event
            .onEach(ReaderEventCollector(this))
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // When b_2.c(13) is false the news state is never collected and the pager stays hidden,
        // although its adapter is already attached.
        if (b_2.c(13)) {
            newsViewModel.state
                .onEach(NewsStateCollector(this))
                .launchIn(viewLifecycleOwner.lifecycleScope)
        } else {
            newsViewPager.isVisible = false
        }

        if (b_2.c(14)) {
            lentaViewModel.state
                .onEach(LentaStateCollector(this))
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
        // The balance and start blocks are collapsed only when b_2.c(32) is false.
        if (!b_2.c(32)) {
            hideBanners()
        }
        initInformationBlockView()
    }

    override fun onResume() {
        super.onResume()
        getBaseActivity().setNavigationItem(1)
        // Launched on the fragment's lifecycleScope, not the view's, so the onboarding check is
        // cancelled only when the fragment itself is destroyed.
        lifecycleScope.launch {
            if (!Preferences.getInstance().isOnboardingShown()) {
                getNavigator().showOnboarding()
            }
        }
        (requireActivity() as MainActivity).mainViewModel.readerPaused.value = false
    }

    /**
     * readerPaused mirrors the resumed state: false in onResume, true in onPause.
     */
    override fun onPause() {
        super.onPause()
        (requireActivity() as MainActivity).mainViewModel.readerPaused.value = true
    }

    override fun onStop() {
        super.onStop()
        // onStop runs before onDestroyView, so the binding is still set when the animation is
        // cleared.
        requireBinding.layoutStart.animationView.clearAnimation()
        // The dialog and bottom sheet are released on every stop, so neither survives a return
        // from the background; both references are cleared so a later stop does nothing to them.
        dialog?.dismiss()
        dialog = null
        bottomSheet?.o0()
        bottomSheet = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so that requireBinding fails fast for any access after the view is
        // gone.
        binding = null
    }

    /**
     * Sets the click listener of the information block button and shows the NFC state in the block.
     */
    fun initInformationBlockView() {
        val t = requireBinding
        val activity = getBaseActivity() as MainActivity
        t.nfcInformationView.button?.setOnClickListener(c_2(this, 4))

        activity.nfcState
            .onEach { state ->
                t.logDebug("NFC state: $state")
                // Branches on the ordinal of the NFC state, so reordering that enum's constants
                // changes which message is shown; any ordinal above 4 throws
                // NoWhenBranchMatchedException.
                when (state.ordinal) {
                    // Ordinals 0 and 4 both hide the whole block.
                    0 -> BindingAdapters.setVisible(t.nfcInformationView, false)
                    1 -> {
                        // Only ordinal 1 hides the button; ordinals 2 and 3 leave its visibility
                        // as it was, so a button hidden earlier is not shown again here.
                        t.nfcInformationView.isVisible = true
                        t.nfcInformationView.button?.isVisible = false
                        t.nfcInformationView.setText(getString(R.string.nfc_absent))
                    }
                    2 -> {
                        t.nfcInformationView.isVisible = true
                        t.nfcInformationView.setText(getString(R.string.no_nfc_permission_explanation))
                    }
                    3 -> {
                        t.nfcInformationView.isVisible = true
                        t.nfcInformationView.setText(getString(R.string.nfc_disabled))
                    }
                    4 -> BindingAdapters.setVisible(t.nfcInformationView, false)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Collapses the balance and start blocks without animation.
     */
    fun hideBanners() {
        val t = requireBinding
        // Both arguments are false: collapse, and do so without animation.
        t.xvBalance.setExpanded(false, false)
        t.xvStart.setExpanded(false, false)
    }

    /**
     * Returns the layout ID of the fragment.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_reader
    }

    companion object
}
