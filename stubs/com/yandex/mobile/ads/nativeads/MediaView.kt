// Stand-in for Yandex Mobile Ads' MediaView (com.yandex.android:mobileads), which the registry does
// not serve: where an ad's image or video goes (the stand-in's ads have none).
package com.yandex.mobile.ads.nativeads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class MediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
