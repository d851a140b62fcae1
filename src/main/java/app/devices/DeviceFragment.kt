/*
 * Shows the supported devices in a RecyclerView, driven by a DeviceViewModel taken from Koin.
 * onCreateView must run first, because it sets the lateinit view model and binding that
 * onViewCreated and onPause use. onViewCreated attaches the adapter, observes the devices and
 * loading LiveData for the view's lifetime, and logs an analytics event. Views found by id are
 * cached until the view is destroyed.
 */
@file:OptIn(KoinInternalApi::class)

package app.devices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsLogger.logEvent
import app.binding.SearchFieldBaseBinding
import app.navigation.BaseToolbarFragment
import app.util2.ViewUtils
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import plus.yeti.plantain.MainActivity
import plus.yeti.plantain.R

class DeviceFragment : BaseToolbarFragment() {

    private lateinit var viewModel: DeviceViewModel
    private lateinit var binding: SearchFieldBaseBinding
    // Views looked up by id, cleared together with the view
    private val viewCache = LinkedHashMap<Int, View>()
    private val adapter = DeviceAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Resolved from the fragment's Koin scope with no qualifier and no parameters.
        viewModel = getKoinScope().get(DeviceViewModel::class, null, null) as DeviceViewModel
        binding = SearchFieldBaseBinding.inflate(layoutInflater)
            .apply {
                setViewModel(this@DeviceFragment.viewModel)
            }

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        ViewUtils.hideKeyboard(binding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupToolbar("", R.drawable.ic_arrow_left)
        (findToolbarView(R.id.devicesRecyclerView) as RecyclerView).adapter = adapter
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, even while
        // the fragment itself lives on.
        viewModel.devices.observe(viewLifecycleOwner, DeviceListObserver(this, 0))
        viewModel.loading.observe(viewLifecycleOwner, LoadingObserver(this, 0))
        logEvent("supportedDeviceOpened") {
            // Reads the activity's current NFC state; the cast throws if baseActivity is not a
            // MainActivity.
            put("NFC_variant", (baseActivity as MainActivity).nfcState.value)
        }
    }

    override fun findToolbarView(id: Int): View? {
        var cached = viewCache[id]
        if (cached == null) {
            // A missing root view or id returns null without caching anything, so a later call
            // tries the lookup again.
            cached = view?.findViewById<View>(id) ?: return null
            viewCache[id] = cached
        }
        return cached
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed hierarchy and must not be handed out for the next
        // one.
        viewCache.clear()
    }

    override fun clearViewCache() {
        viewCache.clear()
    }


    companion object {
        private const val zero = 0
    }

    override val layoutId: Int = R.layout.fragment_device
}
