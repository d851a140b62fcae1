// Stand-in for Yandex Mobile Ads' NativeAd (com.yandex.android:mobileads), which the registry does
// not serve: a loaded ad that binds its assets into the app's views.
package com.yandex.mobile.ads.nativeads

interface NativeAd {
    fun setNativeAdEventListener(listener: NativeAdEventListener?)

    @Throws(NativeAdException::class)
    fun bindNativeAd(binder: NativeAdViewBinder)
}
