// Stand-in for Yandex Mobile Ads' NativeAdException (com.yandex.android:mobileads), which the
// registry does not serve: a native ad could not be bound to the given views.
package com.yandex.mobile.ads.nativeads

class NativeAdException(message: String) : Exception(message)
