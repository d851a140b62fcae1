// Stand-in for Yandex Mobile Ads' NativeBannerView (com.yandex.android:mobileads), which the
// registry does not serve: a ready-made layout for a native ad (sponsored label and age, title,
// body, domain, warning, call to action) that binds the ad it is given.
package com.yandex.mobile.ads.nativeads.template

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdView
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder
import com.yandex.mobile.ads.nativeads.template.appearance.NativeTemplateAppearance

class NativeBannerView(context: Context) : NativeAdView(context) {

    private val sponsored = TextView(context)
    private val age = TextView(context)
    private val title = TextView(context)
    private val body = TextView(context)
    private val domain = TextView(context)
    private val warning = TextView(context)
    private val callToAction = TextView(context)

    init {
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val header = LinearLayout(context).apply {
            addView(sponsored)
            addView(age)
        }
        column.addView(header)
        for (view in listOf(title, body, domain, warning, callToAction)) column.addView(view)
        addView(column)
    }

    fun applyAppearance(appearance: NativeTemplateAppearance) {
        appearance.backgroundColor?.let { setBackgroundColor(it) }
        appearance.textColor?.let { color ->
            for (view in listOf(sponsored, age, title, body, domain, warning, callToAction)) view.setTextColor(color)
        }
    }

    fun setAd(nativeAd: NativeAd) {
        nativeAd.bindNativeAd(
            NativeAdViewBinder.Builder(this)
                .setSponsoredView(sponsored)
                .setAgeView(age)
                .setTitleView(title)
                .setBodyView(body)
                .setDomainView(domain)
                .setWarningView(warning)
                .setCallToActionView(callToAction)
                .build()
        )
    }
}
