// Stand-in for Yandex Mobile Ads' AdRequestError (com.yandex.android:mobileads), which the
// registry does not serve: why the stand-in ad service turned a request down.
package com.yandex.mobile.ads.common

class AdRequestError(val code: Int, val description: String) {

    override fun toString(): String = "AdRequestError(code=$code, description=$description)"

    companion object {
        const val INVALID_REQUEST = 1
    }
}
