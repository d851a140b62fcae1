/*
 * Hosts the route screen. It inflates a data-bound sheet, waits for the activity's root content to
 * be laid out, then builds the map helper, wires the route and variant lists, and observes
 * WayViewModel. The view model posts navigation items to navigator, and actionObserver turns each
 * one into a station search sheet, a from/to station dialog, or route highlighting on the map. The
 * handler classes in this package call back into viewModel and requireBinding, which are only
 * valid while a view exists; requireMapOverlay is valid only once the layout callback has run.
 */
@file:OptIn(KoinInternalApi::class)

package app.route

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import analytics.AnalyticsLogger
import app.binding.AbstractRouteSheetBinding
import app.callbacks.StationColorCallback
import app.devices.CallbackAdapter
import app.navigation.BaseToolbarFragment
import no.LayoutReadyListener
import no.MetroMapHelper
import no.SlidingPanel
import app.route.viewmodel.RouteViewModel
import app.route.viewmodel.WayViewModel
import app.search.SearchFragment
import app.ui.collapsed.FromToStationDialog
import app.navigation.ItemState
import app.navigation.ItemStateObserver
import app.util2.ViewUtils.parseColor
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import plus.yeti.plantain.R

class RouteFragment : BaseToolbarFragment() {

    /**
     * Holds views found by findToolbarView, keyed by menu id, and is emptied when the view is
     * destroyed.
     */
    private val toolbarCache = LinkedHashMap<Int, View>()

    /**
     * Non-null from onCreateView until onDestroyView, so the fragment does not keep an old view
     * hierarchy.
     */
    private var binding: AbstractRouteSheetBinding? = null

    /**
     * Created inside the layout callback in onViewCreated, not in onCreateView, so it stays null
     * until rootContent has laid out.
     */
    private var mapOverlay: MetroMapHelper? = null

    /**
     * requireNotNull throws IllegalArgumentException when this is read outside the view's
     * lifetime.
     */
    val requireBinding: AbstractRouteSheetBinding
        get() = requireNotNull(binding)

    val requireMapOverlay: MetroMapHelper
        get() = requireNotNull(mapOverlay)

    /**
     * Supplies this fragment as the ViewModelStoreOwner, so WayViewModel is kept in the fragment's
     * own store.
     */
    private val fragmentGetter = FragmentGetter(this)

    private val scope = getKoinScope()

    /**
     * Created on first access through the Koin factory from ViewModelCreator, then reused from the
     * fragment's ViewModelStore.
     */
    val viewModel: WayViewModel by createViewModelLazy(
            WayViewModel::class,
            ViewModelStoreGetter(fragmentGetter),
            factoryProducer = ViewModelCreator(fragmentGetter, scope)
    )

    /**
     * Registered with viewLifecycleOwner in onViewCreated, so it only handles items while a view
     * exists; item types not matched below are ignored.
     */
    private val actionObserver = ItemStateObserver<ItemState> { item ->
        when (item) {
            is RouteItem.PositionItem -> {
                // Position 0 is the start slot and 1 the finish slot; any other position gets an
                // empty title.
                val title = when (item.position) {
                    0 -> getString(R.string.point_from)
                    1 -> getString(R.string.point_to)
                    else -> ""
                }
                // SearchResultHandler passes the pick back with the same position, so a search
                // opened by PositionItem(1) sets the finish.
                SearchFragment.newInstance(title).apply {
                    onStationSelected = SearchResultHandler(this@RouteFragment, item.position)
                    show(this@RouteFragment.requireActivity().supportFragmentManager, "search")
                }
            }
            is RouteItem.StationItem -> {
                // The station's lane colour tints the dialog; its from and to buttons call
                // selectStation for this id with slot 0 or 1.
                val station = viewModel.metro.findStation(item.stationId)
                FromToStationDialog(requireContext(),
                        viewModel.metro.findLane(station).color.parseColor(), station,
                        viewModel.metro.getVestibulesForStationId(item.stationId),
                        item.stationId, item.stationName,
                        FromStationHandler(this, item.stationId),
                        ToStationHandler(this, item.stationId)).show()
            }
            is RouteItem.MetroInfoItem -> {
                // Marks the route on the map. It adds the station ids, one key per stage and one
                // constant id to mapOverlay.elements, then hangs a StationColorCallback on each
                // station's Lottie layers.
                val mapOverlay = requireMapOverlay
                val info = item.info
                val bounds = mapOverlay.mapView.composition?.bounds
                if (bounds != null) {
                    // Multiplying by 1.0 makes this a floating-point division of the two Ints. For
                    // example, an overlay 1080 px wide over bounds ending at 540 gives an xOffset
                    // of 2.0. If no composition is loaded, the previous offsets are kept.
                    mapOverlay.xOffset = mapOverlay.overlayLayout.width * 1.0 / bounds.right
                    mapOverlay.yOffset = mapOverlay.overlayLayout.height * 1.0 / bounds.bottom
                }
                mapOverlay.elements.addAll(info.stations.map { MetroMapHelper.MapElement(it.id) })
                // each stage is keyed by its two station ids, the smaller one first
                val stageKeys = HashSet<String>()
                for (stage in info.stages) {
                    // The order makes keys independent of direction: stages "B7"→"A3" and
                    // "A3"→"B7" both give "A3B7", and the set keeps it once. The comparison is by
                    // string, so "10" sorts before "9".
                    stageKeys.add(if (stage.stationIdFrom.compareTo(stage.stationIdTo) < 0)
                        stage.stationIdFrom + stage.stationIdTo
                    else
                        stage.stationIdTo + stage.stationIdFrom)
                }
                mapOverlay.elements.addAll(stageKeys.map { MetroMapHelper.MapElement(it) })
                mapOverlay.elements.add(MetroMapHelper.MapElement("228449563"))
                info.stations.forEach { station ->
                    val view = mapOverlay.mapView
                    // resolveKeyPath returns null when nothing in the composition matches the
                    // station id, and then no callback is added.
                    view.resolveKeyPath(KeyPath(station.id))?.forEach {
                        mapOverlay.mapView.addValueCallback(it, LottieProperty.TRANSFORM_POSITION, StationColorCallback(mapOverlay, station, it))
                    }
                }
            }
        }
    }

    /**
     * Built on each read from requireBinding, so each view gets its own panel. It must not be read
     * before onCreateView.
     */
    private val slidingPanel: SlidingPanel
        get() = SlidingPanel(requireContext()).apply { rootLayout = requireBinding.rootLayout }

    override val layoutId = R.layout.fragment_way

    /**
     * The view model is bound before the binding is stored and returned, so requireBinding works
     * from here until onDestroyView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<AbstractRouteSheetBinding>(layoutInflater,
                R.layout.fragment_way, null, false)
        binding.bindViewModel(viewModel)
        this.binding = binding
        return binding.root
    }

    /**
     * Drops the binding, the map helper and the cached toolbar views; the view model outlives the
     * view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        mapOverlay = null
        clearViewCache()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the bottom navigation stays hidden when returning to this
        // screen.
        baseActivity.setBottomNavVisible(false)
    }

    /**
     * The start and finish ids are read from the arguments now. They are only handed to the view
     * model inside the layout callback, after the observers are registered. If the activity has no
     * rootContent view, none of this setup runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AnalyticsLogger.logEvent("routeOpened", null)
        val fromStationId = arguments?.getString("fromStationId")
        val toStationId = arguments?.getString("toStationId")
        val panel = slidingPanel
        baseActivity.findViewById<FrameLayout>(R.id.rootContent)?.let {
            // The rest of the setup is passed as a lambda to LayoutReadyListener and runs only
            // when that listener calls it; until then requireMapOverlay throws.
            it.viewTreeObserver.addOnGlobalLayoutListener(LayoutReadyListener(it, panel, it) {
                with(requireBinding) {
                    mapOverlay = MetroMapHelper(this.mapView, topContainer).apply {
                        // Taps on map station labels go to StationSelectHandler.
                        labelCallback = StationSelectHandler(this@RouteFragment)
                    }
                    closeButton.setOnClickListener { navigateBack() }
                    // The route list gets a RouteViewModel from the Koin scope, plus
                    // PageChangeListener to turn slot page changes into station searches.
                    routeList.adapter = RouteAdapter(
                            getKoinScope().get(RouteViewModel::class, null, null) as RouteViewModel,
                            PageChangeListener(this@RouteFragment))
                    stationList.adapter = RouteVariantAdapter(this@RouteFragment)
                    with(viewModel) {
                        stationSlots.observe(viewLifecycleOwner, CallbackAdapter(this@RouteFragment, 2))
                        routeVariants.observe(viewLifecycleOwner, CallbackAdapter(this@RouteFragment, 0))
                        navigator.observe(viewLifecycleOwner, actionObserver)
                        startStationId = fromStationId
                        finishStationId = toStationId
                    }
                }
            })
        }
    }

    /**
     * The return inside getOrPut leaves before anything is stored, so a missing view gives null
     * and is looked up again next time instead of being cached.
     */
    override fun findToolbarView(menuId: Int): View? {
        return toolbarCache.getOrPut(menuId) {
            view?.findViewById(menuId) ?: return null
        }
    }

    /**
     * Called from onDestroyView so views from a destroyed hierarchy are not returned for the next
     * one.
     */
    override fun clearViewCache() {
        toolbarCache.clear()
    }

    companion object
}
