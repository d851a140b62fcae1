/*
 * Builds the main reader screen: one pager and three lists (news, tours, mini apps, lenta
 * messages), a header phrase, and an NFC information block, with Firebase Remote Config flags
 * deciding which sections are shown and collected. onCreateView inflates the binding, and
 * onViewCreated wires adapters, decorations and flow collectors in the view lifecycle scope, so
 * all collection stops when the view is destroyed. onResume and onPause toggle the ad flag on the
 * hosting MainActivity's analytics object, onStop dismisses transient UI, and onDestroyView drops
 * the binding.
 */
package reader

import advertising.AdManager
import analytics.AnalyticsLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.navigation.BaseToolbarFragment
import app.navigation.PagerPageTransformer
import app.reader.card.ReaderContract
import app.lenta.domain.LentaContract
import lenta.comments.MessagesAdapter
import app.views.setVisible
import app.tour2.TourAdapter
import app.tours.ToursFeature
import banner.BannerModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import databinding.FragmentReaderBinding
import go.CardTypeFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import miniapp.MiniApp
import miniapp.MiniAppAdapter
import app.news.NewsAdapter
import app.news.NewsViewModel
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import plus.yeti.plantain.MainActivity
import plus.yeti.plantain.R
import app.card.usecase.ActiveUserStore
import app.util2.DimensionUtils
import app.util2.PreferencesStore
import app.util2.SpacingItemDecoration
import app.util2.WeatherPhrases

class ReaderFragment : BaseToolbarFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; every access goes through
     * requireBinding so use outside that window fails loudly instead of touching a dead view.
     */
    private var binding: FragmentReaderBinding? = null
    /**
     * Dismissed and set back to null in onStop, so a second onStop is a no-op for it; the same
     * holds for dialog below.
     */
    var bottomSheet: CardTypeFragment? = null
    var dialog: AlertDialog? = null
    val readerViewModel: ReaderContract by viewModel()
    val newsViewModel: NewsViewModel by viewModel()
    val toursViewModel: ToursFeature by viewModel()
    val lentaViewModel: LentaContract by viewModel()
    /**
     * A Lazy object rather than a delegated property, so callers read bannerModel.value, and
     * requireContext runs only at that first read, which must come after the fragment is attached.
     */
    val bannerModel = lazy { BannerModel(requireContext()) }

    val inAppService: ActiveUserStore by inject()

    /**
     * Read once when the fragment is constructed, not on each view creation; it is true when the
     * remote flag is false.
     */
    var needsLegacyPath = !FirebaseRemoteConfig.getInstance().getBoolean("rideAnimationEnabled")
    /**
     * JvmField exposes this as a plain field to Java callers, while pendingScroll below keeps its
     * getter and setter.
     */
    @JvmField
    var pendingPosition = -1
    var pendingScroll = -1

    /**
     * Throws before onCreateView and after onDestroyView; onStop may still use it because it runs
     * before onDestroyView.
     */
    fun requireBinding() = binding ?: throw IllegalArgumentException("Required value was null.")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Uses the fragment's own layoutInflater rather than the inflater argument and does not
        // attach to container.
        binding = FragmentReaderBinding.inflate(layoutInflater)
        return requireBinding().root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        val t = requireBinding()

        t.newsViewPager.apply {
            adapter = NewsAdapter(NewsClickHandler(this@ReaderFragment))
            clipToPadding = false
            clipChildren = true
            // Keeps up to three pages on each side of the current one laid out, so the transformer
            // has neighbours to draw.
            setOffscreenPageLimit(3)
            // Both transformer arguments are 24 converted to pixels, so they scale with screen
            // density.
            setPageTransformer(
                PagerPageTransformer(
                    with(DimensionUtils) { 24.toPx() },
                    with(DimensionUtils) { 24.toPx() },
                ),
            )
        }

        t.toursRecyclerView.apply {
            // Visible by default when the preference has never been written.
            isVisible = PreferencesStore.getInstance().prefs.getBoolean("SHOW_TOURS_ON_MAIN_SCREEN", true)
            adapter = TourAdapter(TourClickHandler(this@ReaderFragment))
            // dim8 is passed as the spacing between items and dim24 as the top spacing; the mini
            // app and lenta lists reuse the same pair.
            val middleSpacing = resources.getDimensionPixelOffset(R.dimen.dim8)
            val topSpacing = resources.getDimensionPixelOffset(R.dimen.dim24)
            addItemDecoration(SpacingItemDecoration(topSpacing, middleSpacing))
        }

        t.miniAppRecyclerView.apply {
            adapter = MiniAppAdapter(get(), MiniAppClickHandler(this@ReaderFragment))
            val middleSpacing = resources.getDimensionPixelOffset(R.dimen.dim8)
            val topSpacing = resources.getDimensionPixelOffset(R.dimen.dim24)
            addItemDecoration(SpacingItemDecoration(topSpacing, middleSpacing))
        }
        (t.miniAppRecyclerView.adapter as MiniAppAdapter).submitList(MiniApp.values().toList())

        // A new random phrase is chosen each time the view is created; random() throws if the
        // phrase list is empty.
        t.layoutStart.titleTextView.text = WeatherPhrases.phrases.random()

        // The lenta title, list and progress bar are hidden when lenta_enabled is false, and the
        // lenta state is collected further down only when it is true; the adapter and spacing
        // below are set up either way.
        if (!FirebaseRemoteConfig.getInstance().getBoolean("lenta_enabled")) {
            t.lentaTitleLayout.isVisible = false
            t.lentaRecyclerView.isVisible = false
            t.lentaProgressBar.isVisible = false
        }

        t.lentaRecyclerView.adapter = MessagesAdapter(
            onComplain = ComplainDialogHandler(this),
            onLike = CardSelectHandler(this),
            onDislike = CardActionHandler(this),
            onReply = CardIdClickHandler(this),
        )
        // The button and the text beside it open the same new message screen.
        t.addCommentButton.setOnClickListener { navigator.openNewMessage() }
        // the button's word, beside it
        t.root.findViewById<View>(R.id.newMessageTextView).setOnClickListener { navigator.openNewMessage() }
        val middleSpacing = resources.getDimensionPixelOffset(R.dimen.dim8)
        val topSpacing = resources.getDimensionPixelOffset(R.dimen.dim24)
        t.lentaRecyclerView.addItemDecoration(SpacingItemDecoration(topSpacing, middleSpacing))

        // MainActivity's view events (mainViewModel.viewEvents) are not collected here.
        toursViewModel.state
            .onEach { TourListCoroutine(it, this).run() }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // Each collector is launched in the view lifecycle scope, so it is cancelled in
        // onDestroyView before the binding is cleared and never writes to a stale binding.
        readerViewModel.state
            .onEach(ViewModelStateCoroutine(this)::invoke)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // The ad view flow below is read from the hosting activity by casting it to MainActivity,
        // which throws if the fragment is hosted elsewhere.
        readerViewModel.signalChannel
            .onEach(ReaderEventsCollector(this)::emit)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        (requireActivity() as MainActivity).analytics.getAdView()
            .onEach(AdViewAttachment(this))
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // When news_enabled is false the news state is never collected and the pager stays hidden,
        // although its adapter is already attached.
        if (FirebaseRemoteConfig.getInstance().getBoolean("news_enabled")) {
            newsViewModel.state
                .onEach(NewsTitleCollector(this)::emit)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        } else {
            t.newsViewPager.isVisible = false
        }

        if (FirebaseRemoteConfig.getInstance().getBoolean("lenta_enabled")) {
            lentaViewModel.state
                .onEach(LentaStateCollector(this)::emit)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
        // The balance and start blocks are collapsed only when nfc_global is false.
        if (!FirebaseRemoteConfig.getInstance().getBoolean("nfc_global")) {
            hideBanners()
        }
        // Runs last, after the flag-driven sections are set up, and starts its own NFC collector.
        initInformationBlockView()
    }

    override fun onResume() {
        super.onResume()
        // Marks the main tab as selected every time the fragment returns to the foreground.
        baseActivity.selectTab(MainActivity.BottomNavi.MAIN)
        // The onboarding (shown once, from the fragment's lifecycleScope) is not shown here.
        ((requireActivity() as MainActivity).analytics as AdManager).adsVisible.value = false
    }

    /**
     * The ads' paused flag (AdManager.adsVisible) mirrors the resumed state: false in onResume,
     * true in onPause; RefreshAdCoroutine refreshes the ad only while it is false.
     */
    override fun onPause() {
        super.onPause()
        ((requireActivity() as MainActivity).analytics as AdManager).adsVisible.value = true
    }

    override fun onStop() {
        super.onStop()
        // Stops the header animation while the screen is not visible.
        requireBinding().layoutStart.animationView.clearAnimation()
        dialog?.dismiss()
        dialog = null
        bottomSheet?.dismiss()
        bottomSheet = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so that any later requireBinding call throws.
        binding = null
    }

    /**
     * Sets the click listener of the information block button and shows the NFC state in the block.
     */
    fun initInformationBlockView() {
        val t = requireBinding()
        val activity = baseActivity as MainActivity
        t.nfcInformationView.button.setOnClickListener(NfcSettingsClickListener(this))

        // Collected for as long as the view exists, so every NFC state change is logged and
        // re-rendered.
        activity.nfcState
            .onEach { state ->
                AnalyticsLogger.log(t, "NFC state: $state")
                // Branches on the enum ordinal, so the mapping depends on the declaration order of
                // the state type: ordinals 0 and 4 hide the block, 1 shows nfc_absent and hides
                // the button, and 2 and 3 show their text without touching the button's
                // visibility. For example, after ordinal 1 the button stays hidden when the state
                // moves to 2. Any ordinal of 5 or more throws.
                when (state.ordinal) {
                    0 -> t.nfcInformationView.setVisible(false)
                    1 -> {
                        t.nfcInformationView.isVisible = true
                        t.nfcInformationView.button.isVisible = false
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
                    4 -> t.nfcInformationView.setVisible(false)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Collapses the balance and start blocks without animation.
     */
    fun hideBanners() {
        val t = requireBinding()
        t.xvBalance.setExpanded(false, false)
        t.xvStart.setExpanded(false, false)
    }

    /**
     * The layout ID of the fragment.
     */
    override val layoutId: Int = R.layout.fragment_reader

    companion object
}
