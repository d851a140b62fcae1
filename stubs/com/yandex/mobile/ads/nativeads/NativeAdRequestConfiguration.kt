// Stand-in for Yandex Mobile Ads' NativeAdRequestConfiguration (com.yandex.android:mobileads),
// which the registry does not serve: the ad unit a request asks for.
package com.yandex.mobile.ads.nativeads

class NativeAdRequestConfiguration private constructor(val adUnitId: String) {

    class Builder(private val adUnitId: String) {
        fun build() = NativeAdRequestConfiguration(adUnitId)
    }
}
