// Part of the Yandex Mobile Ads stand-in (see NativeAdLoader): the ad the stand-in service serves
// for a unit. Its text assets say it is a stand-in; it has no images or media, so binding hides
// those views. Once its bound view is attached and shown it reports one impression, whose raw
// data is JSON with the unit, the currency and the revenue the stand-in charges for it.
package com.yandex.mobile.ads.nativeads

import android.view.View
import com.yandex.mobile.ads.common.ImpressionData
import org.json.JSONObject

internal class StandInNativeAd(private val adUnitId: String) : NativeAd {

    private var listener: NativeAdEventListener? = null
    private var impressed = false

    override fun setNativeAdEventListener(listener: NativeAdEventListener?) {
        this.listener = listener
    }

    override fun bindNativeAd(binder: NativeAdViewBinder) {
        // An ad must show its title and that it is an ad.
        val title = binder.titleView ?: throw NativeAdException("No view for the title")
        val sponsored = binder.sponsoredView ?: throw NativeAdException("No view for the sponsored label")
        title.text = "Stand-in ad"
        sponsored.text = "Ad"
        binder.bodyView?.text = "Native ad for unit $adUnitId from the Yandex Mobile Ads stand-in"
        binder.ageView?.text = "0+"
        binder.domainView?.text = "stand-in.invalid"
        binder.warningView?.text = "Stand-in: no advertiser behind this ad"
        binder.callToActionView?.apply {
            text = "Open"
            setOnClickListener { listener?.onAdClicked() }
        }
        for (view in listOf(binder.priceView, binder.iconView, binder.faviconView, binder.mediaView)) {
            view?.visibility = View.GONE
        }
        watchImpression(binder.nativeAdView)
    }

    private fun watchImpression(view: View) {
        val check = Runnable {
            if (!impressed && view.isShown) {
                impressed = true
                listener?.onImpression(Impression(rawData()))
            }
        }
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.post(check)
            }

            override fun onViewDetachedFromWindow(v: View) {}
        })
        if (view.isAttachedToWindow) view.post(check)
    }

    private fun rawData(): String = JSONObject()
        .put("adUnitId", adUnitId)
        .put("currency", CURRENCY)
        .put("revenue", PRICE)
        .put("revenueUSD", PRICE * USD_PER_RUB)
        .toString()

    private class Impression(override val rawData: String?) : ImpressionData

    private companion object {
        // What the stand-in charges for one impression, and its exchange rate.
        const val CURRENCY = "RUB"
        const val PRICE = 0.05
        const val USD_PER_RUB = 0.011
    }
}
