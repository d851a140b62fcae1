// Stand-in for Yandex Mobile Ads' NativeAdView (com.yandex.android:mobileads), which the registry
// does not serve: the frame that holds a native ad's views.
package com.yandex.mobile.ads.nativeads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class NativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
