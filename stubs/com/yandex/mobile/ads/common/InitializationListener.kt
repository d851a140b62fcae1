// Stand-in for Yandex Mobile Ads' InitializationListener (com.yandex.android:mobileads), which the
// registry does not serve: told when MobileAds.initialize has finished.
package com.yandex.mobile.ads.common

interface InitializationListener {
    fun onInitializationCompleted()
}
