// Stand-in for Yandex Mobile Ads' ImpressionData (com.yandex.android:mobileads), which the registry
// does not serve: what an impression reports, as the JSON text the app decodes.
package com.yandex.mobile.ads.common

interface ImpressionData {
    val rawData: String?
}
