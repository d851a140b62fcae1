// Stand-in for Yandex Mobile Ads' NativeAdEventListener (com.yandex.android:mobileads), which the
// registry does not serve: told of a bound ad's clicks and of its impression.
package com.yandex.mobile.ads.nativeads

import com.yandex.mobile.ads.common.ImpressionData

interface NativeAdEventListener {
    fun onAdClicked()
    fun onLeftApplication()
    fun onReturnedToApplication()
    fun onImpression(impressionData: ImpressionData?)
}
