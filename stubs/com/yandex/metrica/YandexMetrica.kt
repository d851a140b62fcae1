// Stand-in for AppMetrica's YandexMetrica (com.yandex.android:mobmetricalib), which the registry
// does not serve: activation keeps the config; nothing is sent anywhere.
package com.yandex.metrica

import android.app.Application
import android.content.Context

object YandexMetrica {

    private var config: YandexMetricaConfig? = null

    private var activityAutoTracking = false

    @JvmStatic
    fun activate(context: Context, config: YandexMetricaConfig) {
        this.config = config
    }

    @JvmStatic
    fun enableActivityAutoTracking(application: Application) {
        activityAutoTracking = true
    }
}
