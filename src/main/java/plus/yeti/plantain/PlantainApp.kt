/*
 * Prepares the process at startup. First, attachBaseContext swaps in a context set to the saved
 * language. Then onCreate, in a fixed order, sets night mode and analytics, starts the Koin
 * dependency graph, and registers remote config settings and defaults before the first fetch.
 * After that it starts Yandex metrics, push and ads, and gives secondary processes their own
 * WebView data directory. Until a fetched set is activated, remote config reads anywhere in the
 * app return the defaults listed here.
 */
package plus.yeti.plantain

import config.AppConfig.OfficialAccounts
import ads.adsModule
import analytics.AnalyticsLogger
import analytics.FeatureFlags
import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Process
import android.webkit.WebView
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import app.rules.InitCallback
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import com.yandex.metrica.push.YandexMetricaPush
import com.yandex.mobile.ads.common.MobileAds
import di.AppModules
import di.dataModule
import di.domainModule
import network.networkModule
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import repository.repositoryModule
import storage.storageModule
import app.util2.LocaleUtils
import viewmodel.viewModelModule
import java.util.Locale

class PlantainApp : MultiDexApplication() {

    /**
     * This runs before onCreate, so every resource lookup made through this application context
     * uses the locale chosen here.
     */
    override fun attachBaseContext(newBase: Context) {
        // This reads the saved language, falling back to the device language. The next line reads
        // it again, this time falling back to that first result. So a saved value always wins, and
        // the device language is used only when nothing is saved.
        val language = LocaleUtils.getSavedLanguage(newBase, Locale.getDefault().language)
        val prefLanguage = LocaleUtils.getSavedLanguage(newBase, language)
        val context = LocaleUtils.updateLocale(newBase, prefLanguage)
        super.attachBaseContext(context)
    }

    override fun onCreate() {
        super.onCreate()

        MultiDex.install(this)

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

        AnalyticsLogger.init(this)

        // Koin holds a single global container. Any code that asks Koin for an instance must run
        // after this block, or resolution fails because no container exists yet.
        startKoin {
            androidLogger(Level.INFO)
            androidContext(this@PlantainApp)
            modules(
                listOf(
                    AppModules.appModule,
                    dataModule,
                    domainModule,
                    storageModule,
                    networkModule,
                    viewModelModule,
                    repositoryModule,
                    adsModule
                )
            )
        }

        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // 5 * 60 * 60 = 18000 seconds, which is five hours. Fetches within that window reuse the
        // cached values instead of going to the network.
        val remoteConfigSettings = FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(5 * 60 * 60).build()
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings)

        // Keys absent from the fetched config keep these values. Typed readers such as getBoolean
        // or getLong read each value in the form given here, so a key's type should match how
        // callers read it.
        remoteConfig.setDefaultsAsync(
            mapOf(
                Pair("billing_manager_enabled", false),
                Pair("send_location_to_yandex", false),
                Pair("yandex_banner_height_100", false),
                Pair("yandex_banner_waterfall", false),
                Pair("yandex_native_ad_as_banner_enabled", true),
                Pair("push_comments_enabled", true),
                Pair("lenta_enabled", false),
                Pair("comments_enabled", false),
                Pair("news_enabled", false),
                Pair("market_enabled", false),
                Pair("tours_enabled", false),
                Pair("turning_tours_off_enabled", false),
                Pair("payment_yoomoney", true),
                Pair("payment_everest", true),
                Pair("showFixedBanner", false),
                Pair("showSmartBanner", true),
                Pair("showAdaptiveBanner", false),
                Pair("localAdEnabled", false),
                Pair("nativeAdEnabled", false),
                Pair("showYandexAd", true),
                Pair("showGoogleAd", false),
                Pair("showAdTopBanner", true),
                Pair("rewardedVideoEnabled", false),
                Pair("showLargeBanner", false),
                Pair("coin_subscription", false),
                Pair("trip_subscription", true),
                Pair("showDonate", false),
                Pair("showMainNews", true),
                Pair("nfc_global", true),
                Pair("multiIconsEnable", false),
                Pair("rideAnimationEnabled", true),
                Pair("showSupportedDevices", false),
                Pair("subwayRouteEnabled", false),
                Pair("inAppReviewEnabled", true),
                Pair("show_metro_miniapp", true),
                Pair("show_gym_miniapp", true),
                Pair("checkConnectionEnabled", FeatureFlags.checkConnectionDefault()),
                Pair("payment_yoomoney_description", "Оплата банковской картой, оплата электронными деньгами"),
                Pair("payment_everest_description", "Оплата банковской картой"),
                Pair(
                    "yandex_ad_units",
                    "{\n  \"ad_units_min\": [\n    \"R-M-XXXXXX-4\",\n    \"R-M-XXXXXX-6\",\n    \"R-M-XXXXXX-8\"\n  ],\n  \"ad_units_middle\": [\n    \"R-M-XXXXXX-12\",\n    \"R-M-XXXXXX-11\",\n    \"R-M-XXXXXX-10\"\n  ],\n  \"ad_units_max\": [\n    \"R-M-XXXXXX-9\",\n    \"R-M-XXXXXX-13\",\n    \"R-M-XXXXXX-14\"\n  ]\n}"
                ),
                Pair("native_ad_unit", "R-M-XXXXXX-8"),
                Pair("yandex_ad_auto_refresh_sec", 8),
                Pair("native_ad_first_index", 5),
                Pair("native_ad_repeat_each", 10),
                Pair("lenta_message_ttl_days", 2),
                Pair("admin", OfficialAccounts.admin),
                Pair("maxDislikesToHide", 5),
                Pair("maxComplainsToHide", 10),
                Pair("preferentialDelta", 1),
                Pair("subwayVersion", 0),
                Pair("statisticText", ""),
                Pair("noMifareDevices", ""),
                Pair("spbSubwayJson", ""),
                Pair("prices_subway", "[41]"),
                Pair("prices_bus", "[36]"),
                Pair("prices_taxi", "[50,40,42,43,44,45,46,47,52,56,54,55,60,61,66,68,70,72,79,80,89,99,100,101,102,115,141,17,18,6]"),
                Pair("key4", "")
            )
        ) // Places the parameters and values into the Firebase Remote Config object.

        // This fetch is asynchronous and is not awaited. Code that reads remote config right after
        // startup sees either these defaults or values activated in an earlier run.
        FirebaseRemoteConfig.getInstance().fetchAndActivate()

        val config = YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY")
            .build()
        YandexMetrica.activate(applicationContext, config)
        YandexMetrica.enableActivityAutoTracking(this)
        // setDataDirectorySuffix exists only from API 28. It has effect only if called before the
        // process creates any WebView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = run {
                val p = Process.myPid()
                val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                // If no running process matches this pid, processName is null. Null differs from
                // packageName, so the suffix is set in that case as well.
                manager.runningAppProcesses.find { it.pid == p }?.processName
            }
            // Secondary processes use their own WebView data directory
            if (packageName != processName) {
                WebView.setDataDirectorySuffix("sdhjdhfh_ueiry8ydf")
            }
        }

        YandexMetricaPush.init(applicationContext)

        MobileAds.initialize(applicationContext, InitCallback.RULE_5)
    }

    companion object {

        const val defaultCode = 0
    }
}
