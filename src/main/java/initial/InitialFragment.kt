/*
 * Runs a startup screen that fetches remote configuration, saves the resulting city list and then
 * hands control to navigation. Once the view exists, one coroutine runs the fetch chain and
 * another looks up the device marketing name when none is stored. The chain calls the injected
 * config service, then waits up to 30 seconds for a Firebase fetch-and-activate. Unless that wait
 * yields true, it shows an indefinite snackbar whose retry restarts the chain. On success the
 * cities are saved and cached, and navigation is reset after the screen has been shown for at
 * least three seconds.
 */
package initial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsLogger
import binding.FragmentInitialBinding
import app.content.CityCache
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jaredrummler.android.device.DeviceName
import usecase.RemoteConfigService
import device.MarketingNameListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import app.navigation.BaseToolbarFragment
import org.koin.android.ext.android.getKoin
import plus.yeti.plantain.MainActivity
import plus.yeti.plantain.R
import app.util2.PreferencesStore
import remote.FetchFailureListener
import remote.FetchSuccessListener
import config.AppConfig.OfficialAccounts
import city.CityRepository
import java.util.Date
import kotlinx.coroutines.suspendCancellableCoroutine

class InitialFragment : BaseToolbarFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; the fetch chain checks it before
     * showing a snackbar.
     */
    private var binding: FragmentInitialBinding? = null

    override val layoutId = R.layout.fragment_initial

    /**
     * Lazy injections used inside this fragment.
     */
    private val remoteConfigLazy: Lazy<RemoteConfigService> = lazy {
        getKoin().get()
    }
    private val cityRepoLazy: Lazy<CityRepository> = lazy {
        getKoin().get()
    }
    private val deviceInfoLazy: Lazy<PreferencesStore> = lazy {
        getKoin().get()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates with no parent, so the root element's XML layout params are not resolved
        // against the container.
        val view = layoutInflater.inflate(R.layout.fragment_initial, null, false)
        return FragmentInitialBinding.bind(view).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing this lets a still-running fetch find no view and only log, instead of holding a
        // destroyed view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        fetchRemoteData()
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val marketingName = deviceInfoLazy.value.getMarketingName()
            // Both null and empty trigger the lookup, which runs on the IO dispatcher.
            if (marketingName.isNullOrEmpty()) {
                // Skips the lookup if the activity gives no application context.
                val context = baseActivity.applicationContext ?: return@launch
                DeviceName.with(context).request(MarketingNameListener(this@InitialFragment))
            }
        }
    }

    /**
     * Fetches remote data and navigates further if all is valid.
     */
    private fun fetchRemoteData() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Start time, used to keep the screen up for at least 3000 ms in total.
            val now = Date().time
            withContext(Dispatchers.IO) {
                remoteConfigLazy.value.fetch()
            }
            // A timeout returns null, and null fails the check below just like a false result.
            val remoteData = withTimeoutOrNull(30000L) {
                suspendCancellableCoroutine<Boolean> { cont ->
                    val remoteConfigTask = FirebaseRemoteConfig.getInstance().fetchAndActivate()
                    remoteConfigTask
                        .addOnSuccessListener(FetchSuccessListener(cont))
                        .addOnFailureListener(FetchFailureListener(cont))
                }
            }
            if (remoteData != true) {
                AnalyticsLogger.logEvent("initialError") {
                    put("network", "networkError")
                }
                // With no view left, the failure is only logged and no retry is offered.
                val binding = binding?.root ?: run {
                    AnalyticsLogger.logEvent("initialError") {
                        put("binding", "null")
                    }
                    return@launchWhenCreated
                }
                AnalyticsLogger.logEvent("initialError") {
                    put("snackbarShown", "null")
                }
                Snackbar.make(binding, getString(R.string.network_error), Snackbar.LENGTH_INDEFINITE).apply {
                    // Retry starts a fresh chain, including the config service fetch.
                    setAction(R.string.retry) { fetchRemoteData() }
                }.show()
                return@launchWhenCreated
            }
            val parsed = withContext(Dispatchers.Default) {
                val entity = OfficialAccounts.fetchEntry(19)
                // An empty entry counts as failure without calling the repository; otherwise
                // success means saveCities returned a non-empty result.
                if (entity.isEmpty()) {
                    false
                } else {
                    cityRepoLazy.value.saveCities(entity).isNullOrEmpty().not()
                }
            }
            if (!parsed) {
                // A failed parse restarts the whole chain, including the remote fetch, before
                // logging.
                fetchRemoteData()
                AnalyticsLogger.logEvent("initialError") {
                    put("content", "empty")
                }
                return@launchWhenCreated
            }
            val timeDiff = Date().time - now
            // Example: if the fetch took 1200 ms, this waits 1800 ms; at 4000 ms there is no wait.
            if (timeDiff < 3000) {
                delay(3000 - timeDiff)
            }
            viewLifecycleOwner.lifecycleScope.launch {
                delay(200L)
                withContext(Dispatchers.IO) {
                    // The cache is replaced only when cities() returns non-null; a null keeps the
                    // previous contents.
                    cityRepoLazy.value.cities()?.also {
                        CityCache.cities.clear()
                        CityCache.cities.addAll(it)
                    }
                }
                delay(200L)
                navigator.resetNavigation()
                // For any activity other than MainActivity the cast yields null, which skips the
                // ad-data loading.
                val fragmentDialog = navigator.bottomNavActivity as? MainActivity
                fragmentDialog?.tracker?.loadDataForAdEnabling()
            }
        }
    }

    companion object {
        private const val INITIAL_FLAG = 0
    }
}
