/*
 * Turns the enabled flag from Advertising into a Yandex native ad view that UI code can observe
 * through the AdStateProvider flows. Each time the flag becomes true, loadSteps picks up to three
 * ad unit ids and requests them one after another. It binds the first loaded ad into a
 * NativeAdTemplateView, publishes it in adView, then hands a reload callback to
 * RefreshAdCoroutine. All work runs in one lazily created Main-dispatcher scope, and adsEnabled is
 * the shared switch checked after the loading suspensions.
 */
package advertising

import ads.AdUnit
import ads.Advertising
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.yandex.mobile.ads.nativeads.MediaView
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdException
import com.yandex.mobile.ads.nativeads.NativeAdLoader
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import lifecycle.PauseResumeObserver
import analytics.AnalyticsLogger
import org.json.JSONObject
import plus.yeti.plantain.R

/**
 * Управление загрузкой и отображением рекламы.
 */
class AdManager(
    advertising: Advertising,
    val context: Context,
    val pauseResumeObserver: PauseResumeObserver
) : AdStateProvider {

    // Состояния.
    private val adsLoaded = MutableStateFlow(false)
    /**
     * Starts as true; ReaderFragment sets it false while the home screen is resumed and true when
     * it pauses.
     */
    val adsVisible = MutableStateFlow(true)
    /**
     * Holds the bound ad template while ads are enabled; it is set to null whenever the flag turns
     * false, so observers drop the ad.
     */
    private val adView = MutableStateFlow<View?>(null)
    /**
     * Latest value from advertising.adEnabled; loadSteps reads it after suspending, so a disable
     * that arrives mid-load still takes effect.
     */
    private var adsEnabled = false

    // Ленивые зависимости.
    private val scopeLazy = lazy { CoroutineScope(Dispatchers.Main) }
    val scope: CoroutineScope get() = scopeLazy.value
    private val sdkHost = lazy { NativeAdLoader(context) }
    /**
     * A single listener, created on first use and attached to every ad this manager binds.
     */
    private val impressionTracker = lazy { ImpressionTracker() }

    init {
        AnalyticsLogger.log(this@AdManager, "AdManager init")
        // Every true emission starts a fresh loading pass; a false one only clears the view and
        // leaves adsLoaded unchanged.
        advertising.adEnabled.onEach { enable ->
            AnalyticsLogger.log(this@AdManager, "AdManager enable=$enable")
            adsEnabled = enable
            if (enable) {
                loadSteps()
            } else {
                adView.value = null
            }
        }.launchIn(scope)
        // Marks loading finished after 2000 ms whatever the first pass is doing, so anything
        // waiting on adsLoaded is not held up by slow or failed requests.
        scope.launch {
            delay(2000)
            adsLoaded.value = true
        }
    }

    /**
     * Загружает рекламные блоки по очереди и показывает первое полученное объявление.
     */
    private fun loadSteps() {
        scope.launch {
            // Блоки берутся из удалённой конфигурации, при ошибке — из констант.
            val yandexAdUnitList = try {
                val config = try {
                    JSONObject(FirebaseRemoteConfig.getInstance().getString("yandex_ad_units"))
                } catch (exception: Exception) {
                    // Missing or unparsable config gives an empty object, whose getJSONArray calls
                    // below throw and send control to the constant fallback.
                    JSONObject()
                }
                val minUnits = config.getJSONArray("ad_units_min").let { array ->
                    (0 until array.length()).map { array.getString(it) }
                }
                val middleUnits = config.getJSONArray("ad_units_middle").let { array ->
                    (0 until array.length()).map { array.getString(it) }
                }
                val maxUnits = config.getJSONArray("ad_units_max").let { array ->
                    (0 until array.length()).map { array.getString(it) }
                }
                // One random id per tier, in min, middle, max order; an empty array makes random()
                // throw and also selects the fallback. Example: min [a, b], middle [c], max [d]
                // gives [a or b, c, d].
                listOf(
                    minUnits.random(),
                    middleUnits.random(),
                    maxUnits.random()
                ).also {
                    AnalyticsLogger.log(AdUnit.Companion, "YandexAdUnitLoaded $it")
                }
            } catch (exception: Exception) {
                // Fallback ids come from AdUnit constants, one random member per group, in the
                // same tier order.
                listOf(
                    arrayOf(AdUnit.NativeAdAsBanner, AdUnit.MainNative)
                        .random().adUnitId,
                    arrayOf(AdUnit.Native300, AdUnit.Native200, AdUnit.Native100)
                        .random().adUnitId,
                    arrayOf(AdUnit.Native400, AdUnit.Native500)
                        .random().adUnitId
                ).also {
                    AnalyticsLogger.log(AdUnit.Companion, "YandexAdUnitConst $it")
                }
            }
            .filter { it.isNotBlank() }

            // Requests run strictly in sequence: each suspends until NativeAdLoadCallback resumes
            // it, and every id is requested even after an earlier one succeeds. Failures resume
            // with null and mapNotNull drops them, so ads keeps list order.
            val ads = yandexAdUnitList.mapNotNull { url ->
                suspendCancellableCoroutine<NativeAd?> { retval ->
                    // Получение рекламы заданного типа.
                    NativeAdLoader(context).apply {
                        setNativeAdLoadListener(
                            NativeAdLoadCallback(
                                adUnitId = url,
                                continuation = retval,
                            )
                        )
                    }.loadAd(NativeAdRequestConfiguration.Builder(url).build())
                }
            }

            // Only the earliest id in the list that loaded is shown, not the fastest response;
            // with no ads the pass goes straight to adsLoaded.
            ads.firstOrNull()?.let { ad ->
                AnalyticsLogger.log(this, "AdManager start loading Ad")
                val adTemplate = NativeAdTemplateView(context)
                val binder = NativeAdViewBinder.Builder(adTemplate.nativeAdView)
                    .setAgeView(adTemplate.findViewById<TextView>(R.id.ageTextView))
                    .setSponsoredView(
                        adTemplate.findViewById<TextView>(R.id.adTextView)
                    )
                    .setBodyView(adTemplate.findViewById<TextView>(R.id.textTextView))
                    .setCallToActionView(
                        adTemplate.findViewById<TextView>(R.id.actionTextView)
                    )
                    .setDomainView(
                        adTemplate.findViewById<TextView>(R.id.domainTextView)
                    )
                    .setFaviconView(
                        adTemplate.findViewById<ImageView>(R.id.faviconImageView)
                    )
                    .setFeedbackView(
                        adTemplate.findViewById<ImageView>(R.id.menuImageView)
                    )
                    .setIconView(
                        adTemplate.findViewById<ImageView>(R.id.iconImageView)
                    )
                    .setMediaView(
                        adTemplate.findViewById<MediaView>(R.id.mediaView)
                    )
                    .setPriceView(
                        adTemplate.findViewById<TextView>(R.id.priceTextView)
                    )
                    .setTitleView(
                        adTemplate.findViewById<TextView>(R.id.titleTextView)
                    )
                    .setWarningView(
                        adTemplate.findViewById<TextView>(R.id.warningTextView)
                    )
                    .build().also {
                        ad.setNativeAdEventListener(impressionTracker.value)
                    }
                // Привязка объявления к шаблону.
                try {
                    // If binding throws NativeAdException, the template keeps its previous
                    // visibility.
                    ad.bindNativeAd(binder)
                    adTemplate.visibility = View.VISIBLE
                } catch(exception: NativeAdException) {
                    // Ошибка привязки игнорируется.
                }
                // Re-checked because ads may have been disabled while the requests were suspended;
                // without it the null set by the collector would be overwritten.
                if (adsEnabled) adView.value = adTemplate
            }

            // Set after every pass, including one where nothing loaded.
            adsLoaded.value = true

            // Skipped when ads were disabled during the pass; a later true emission starts a new
            // pass instead.
            if (adsEnabled) scope.launch {
                // Each pass schedules the next through RefreshAdCoroutine, so reloading continues
                // for as long as ads stay enabled.
                RefreshAdCoroutine(this@AdManager) {
                    loadSteps()
                }.run { refresh() }
            }
        }
    }

    /**
     * The mutable flows are exposed under read-only types, so AdStateProvider callers can observe
     * but not set them.
     */
    override fun getAdView(): StateFlow<View?> = adView
    override fun getAdsLoaded(): StateFlow<Boolean> = adsLoaded
    override fun getAdsVisible(): Flow<Boolean> = adsVisible
}
