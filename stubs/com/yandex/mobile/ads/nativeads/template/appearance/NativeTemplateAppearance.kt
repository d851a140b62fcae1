// Stand-in for Yandex Mobile Ads' NativeTemplateAppearance (com.yandex.android:mobileads), which
// the registry does not serve: the colours of a NativeBannerView.
package com.yandex.mobile.ads.nativeads.template.appearance

class NativeTemplateAppearance private constructor(val backgroundColor: Int?, val textColor: Int?) {

    class Builder {
        private var backgroundColor: Int? = null
        private var textColor: Int? = null

        fun withBackgroundColor(color: Int) = apply { backgroundColor = color }
        fun withTextColor(color: Int) = apply { textColor = color }
        fun build() = NativeTemplateAppearance(backgroundColor, textColor)
    }
}
