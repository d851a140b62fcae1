/*
 * Applied while ApiClient builds its HttpClient; it installs the JSON feature, whose settings come
 * from ContentNegotiationInstaller.
 */
package app.network

import io.ktor.client.HttpClientConfig
import io.ktor.client.features.json.JsonFeature

object HttpClientConfigurer : (HttpClientConfig<*>) -> Unit {

    override fun invoke(config: HttpClientConfig<*>) {
        config.apply {
            install(JsonFeature, ContentNegotiationInstaller)
        }
    }
}
