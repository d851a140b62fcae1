// Stand-in for AppMetrica Push's YandexMetricaPush (com.yandex.android:mobmetricapushlib), which
// the registry does not serve: init marks the push SDK started; no push ever arrives.
package com.yandex.metrica.push

import android.content.Context

object YandexMetricaPush {

    private var initialized = false

    @JvmStatic
    fun init(context: Context) {
        initialized = true
    }
}
