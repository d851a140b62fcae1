/*
 * Sets up the JSON feature: it builds a Json instance configured by JsonConfigurer, wraps it in a
 * KotlinxSerializer and adds application/json to the accepted content types.
 */
package app.network

import io.ktor.client.features.json.JsonFeature
import io.ktor.client.features.json.serializer.KotlinxSerializer
import io.ktor.http.ContentType
import kotlinx.serialization.json.Json

object ContentNegotiationInstaller : (JsonFeature.Config) -> Unit {
    override fun invoke(config: JsonFeature.Config) {
        val json = Json(builderAction = JsonConfigurer)
        val contentType = ContentType.Application.Json
        config.serializer = KotlinxSerializer(json)
        config.accept(contentType)
    }
}
