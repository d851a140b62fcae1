/*
 * Lazily builds one Json instance configured by JsonSettings on first access.
 */
package app.analytics

import kotlinx.serialization.json.Json

object JsonHolder {

    private object JsonFactory : () -> Json {
        override fun invoke() = Json(builderAction = JsonSettings)
    }

    val json: Json by lazy(JsonFactory)
}
