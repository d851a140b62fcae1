// Stand-in for Yandex Mobile Ads' MobileAds (com.yandex.android:mobileads), which the registry
// does not serve: initialization completes at once on the caller's thread; the logging and debug
// indicator switches are kept.
package com.yandex.mobile.ads.common

import android.content.Context

object MobileAds {

    private var initialized = false

    private var loggingEnabled = false

    private var debugErrorIndicatorEnabled = false

    @JvmStatic
    fun initialize(context: Context, listener: InitializationListener) {
        initialized = true
        listener.onInitializationCompleted()
    }

    @JvmStatic
    fun enableLogging(enabled: Boolean) {
        loggingEnabled = enabled
    }

    @JvmStatic
    fun enableDebugErrorIndicator(enabled: Boolean) {
        debugErrorIndicatorEnabled = enabled
    }
}
