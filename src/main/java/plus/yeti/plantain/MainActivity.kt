/*
 * Hosts the app's bottom-navigation screen and wires it to connectivity, NFC and incoming intents.
 * onCreate inflates the binding, hooks up the navigation menu, registers the network callback held
 * by connectivityMonitor and runs an initial internet check that either shows a retry dialog or
 * launches NavigateCoroutine. It also starts MainNfcHandler and forwards every state from
 * nfcStateSource to NfcStateCoroutine, both in lifecycleScope. onDestroy undoes the network
 * registration. onNewIntent routes deeplinks to deepNavigator and discovered NFC tags to
 * nfcController, but only once privacy has been accepted.
 */
package plus.yeti.plantain

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import ads.Advertising
import advertising.AdStateProvider
import animation.LadybugAnimator
import city.CityRepository
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.yandex.mobile.ads.common.MobileAds
import databinding.ActivityPlantainBinding
import deeplink.DeeplinkUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import listener.NavigationListener
import analytics.AnalyticsLogger
import app.di2.ConfirmDialogListener
import app.di2.InternetToggleListener
import app.di2.NavigateCoroutine
import app.di2.NfcStateCoroutine
import main.MainNfcHandler
import app.navigation.BottomNavActivity
import app.nfc.TagListener
import app.nfc.NfcStateSource
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.card.usecase.ActiveUserStore
import app.util2.NetworkMonitor
import app.util2.LocaleUtils
import app.util2.PreferencesStore
import app.views.setVisible

class MainActivity : BottomNavActivity() {

    /**
     * Possible NFC conditions carried by nfcState; nothing in this class emits any value other
     * than the initial ENABLED.
     */
    enum class NfcModuleState {
        ENABLED,
        NFC_IS_ABSENT,
        NFC_DENIED,
        SWITCHED_OFF,
        MIFARE_CLASSIC_UNAVAILABLE
    }

    enum class BottomNavi {
        MAIN,
        HISTORY,
        ROUTE,
        MARKET,
        SETTINGS;

        /**
         * Maps each tab to its menu item id; the when has no else, so a new constant needs its own
         * branch here.
         */
        fun navigationIdFor(): Int = when (this) {
            MAIN -> R.id.navigation_main
            HISTORY -> R.id.navigation_history
            ROUTE -> R.id.navigation_route
            MARKET -> R.id.navigation_market
            SETTINGS -> R.id.navigation_settings
        }
    }

    companion object {
        const val initMarker = 0
    }

    /**
     * parametersOf(this) hands this activity to the Koin definition that builds the provider.
     */
    val analytics: AdStateProvider by inject { parametersOf(this) }
    val nfcState = MutableStateFlow(NfcModuleState.ENABLED)
    val tracker: Advertising by inject()
    private val nfcStateSource: NfcStateSource by inject()
    val nfcController: TagListener by inject()
    private val connectivityMonitor: NetworkMonitor by inject()
    val cityRepository: CityRepository by inject()
    val preferencesStore: PreferencesStore by inject()

    /**
     * Assigned in onCreate, so initializeAnimateLadyBug and anything else reading binding must run
     * after onCreate.
     */
    lateinit var binding: ActivityPlantainBinding
    var snackbar: Snackbar? = null
    /**
     * When set, the next onActivityResult clears it and dismisses snackbar; nothing in this class
     * sets it.
     */
    var snackbarPending = false
    lateinit var ladybug: LadybugAnimator
    var internetDialog: AlertDialog? = null
    var permissionRequestsLeft = 3

    override val rootViewId get() = R.id.rootContent

    fun initializeAnimateLadyBug() {
        with(binding) {
            // Positions come from the container's laid-out size, e.g. width 800 and height 1000 at
            // y 0 give startX 800/8 - 30 = 70 and startY 0 + 100 = 100; before layout both sizes
            // are 0.
            val startX = container.width / 8f - 30
            val baseY = container.y
            val startY = baseY + container.height / 10

            ladybug = LadybugAnimator(ladybugLottieAnimationView, lifecycleScope)
            // Placement and playback wait until the activity is resumed, while the analytics event
            // below is logged straight away.
            lifecycleScope.launchWhenResumed {
                with(ladybug) {
                    posX = startX
                    view.x = posX
                    posY = startY
                    view.y = posY
                    view.rotation = 30f
                    view.setVisible(true)
                    play(true)
                }
            }
            AnalyticsLogger.logEvent("ladybugHasRun")
        }
    }

    fun checkInternetConnection() {
        // Dismissing any earlier dialog first keeps repeated checks from stacking dialogs.
        internetDialog?.dismiss()
        val isConnected = NetworkMonitor.isNetworkConnected(applicationContext)
        // The dialog appears only on API 24+ when offline; when online, and on any older API, the
        // navigation coroutine runs instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !isConnected) {
            internetDialog = AlertDialog.Builder(this).apply {
                setTitle(R.string.no_internet_connection)
                setMessage(
                    getString(R.string.no_internet_connection_description)
                )
                setCancelable(true)
                setPositiveButton(
                    R.string.retry,
                    ConfirmDialogListener(this@MainActivity)
                )
            }.create()
            internetDialog?.show()
        } else {
            lifecycleScope.launch {
                NavigateCoroutine.run(this, this@MainActivity)
            }
        }

        // Logged on both paths, recording the connectivity result that decided the branch.
        AnalyticsLogger.logEvent("internet") {
            this["enabled"] = isConnected
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The snackbar is dismissed only if a pending flag was set, and the flag is cleared so
        // later results do nothing.
        if (snackbarPending) {
            snackbarPending = false
            snackbar?.dismiss()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only explicit night yes/no values change the AppCompat default; any other night value
        // leaves it as it was.
        when (newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            Configuration.UI_MODE_NIGHT_NO -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }

        // Перезагружаем активити, чтобы применить изменения
        finish()
        // Relaunches with the same intent so the activity is recreated with the new night mode.
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding has to exist before setContentView and before anything that reads binding.
        binding = ActivityPlantainBinding.inflate(layoutInflater)

        setContentView(binding.root)

        val navigationView = findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // The lookup can return null, in which case navigation setup is skipped.
        if (navigationView != null) {
            bottomNavigationView = navigationView
            navigationView.menu.findItem(R.id.navigation_market).isVisible =
                android.os.Build.VERSION.SDK_INT >= 15
            navigationView.setOnNavigationItemSelectedListener(NavigationListener(this@MainActivity))
        }

        MobileAds.enableLogging(AnalyticsLogger.isDebug())

        // The callback is attached before registration so network changes reach this activity;
        // onDestroy clears it and unregisters the same networkCallback object.
        connectivityMonitor.callback = InternetToggleListener(this@MainActivity)
        val connectivityManager =
            applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val request = NetworkRequest.Builder().build()
        connectivityManager.registerNetworkCallback(request, connectivityMonitor.networkCallback)
        // Runs an immediate check at startup, separate from the registered callback.
        checkInternetConnection()
        getKoin().get<ActiveUserStore>().logCurrentUser()

        // Runs in lifecycleScope, so the handler's coroutine is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            MainNfcHandler(this@MainActivity).run()
        }

        // Every emitted NFC state is passed to a new NfcStateCoroutine, and collection stops with
        // lifecycleScope.
        nfcStateSource.getState()
            .onEach {
                NfcStateCoroutine(this@MainActivity).emit(it)
            }
            .launchIn(lifecycleScope)

        tracker.loadDataForAdEnabling()
        MobileAds.enableDebugErrorIndicator(true)
    }

    override fun attachBaseContext(base: Context?) {
        // base!! throws if the framework passes null; otherwise the saved language is applied
        // before the context is attached.
        super.attachBaseContext(LocaleUtils.applySavedLanguage(base!!))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback is cleared first, then the callback object registered in onCreate is
        // unregistered.
        connectivityMonitor.callback = null
        val connectivityManager =
            applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.unregisterNetworkCallback(connectivityMonitor.networkCallback)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Until privacy is accepted, neither deeplinks nor NFC tags from new intents are handled.
        if (!PreferencesStore.instance.isPrivacyAccepted()) return

        AnalyticsLogger.log(this@MainActivity, "NFC-adapter new intent: $intent")

        when {
            // With no "deeplink" extra, or an empty one, the intent is shown only if DeeplinkUtils
            // recognises it; a non-empty extra shows it directly.
            intent.extras?.getString("deeplink").isNullOrEmpty() -> {
                when {
                    DeeplinkUtils.isDeeplink(intent) ->  {
                        AnalyticsLogger.log(this@MainActivity, "Deeplink: ${intent.data}")
                        deepNavigator.show(intent)
                    }
                }
            }
            else -> {
                AnalyticsLogger.log(this@MainActivity, "Deeplink: ${intent.data}")
                deepNavigator.show(intent)
            }
        }

        AnalyticsLogger.log(this@MainActivity, "Yandex payload: ${intent.getStringExtra(".extra.payload")}")

        // Only TAG_DISCOVERED and TECH_DISCOVERED intents are treated as tags; other actions skip
        // this block.
        if (intent.action == NfcAdapter.ACTION_TAG_DISCOVERED || intent.action == NfcAdapter.ACTION_TECH_DISCOVERED) {
            val tag = intent.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG)
            AnalyticsLogger.log(this@MainActivity, "NFC-adapter new tag: $tag")

            if (tag != null) {
                AnalyticsLogger.log(this@MainActivity, "onNewIntent> tag: $tag")
                // The detected and lost calls are made back to back on the same intent, then
                // navigator is reset; a null tag skips all three.
                nfcController.onTagDetected(tag)
                nfcController.onTagLost()
                navigator.reset()
            }
        }
    }
}
