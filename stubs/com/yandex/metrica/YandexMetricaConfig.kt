// Stand-in for AppMetrica's YandexMetricaConfig (com.yandex.android:mobmetricalib), which the
// registry does not serve: the activation settings, here only the API key.
package com.yandex.metrica

class YandexMetricaConfig private constructor(val apiKey: String) {

    class Builder internal constructor(private val apiKey: String) {
        fun build() = YandexMetricaConfig(apiKey)
    }

    companion object {
        @JvmStatic
        fun newConfigBuilder(apiKey: String) = Builder(apiKey)
    }
}
