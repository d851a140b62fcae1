/*
 * Json settings: indented output, lenient parsing, unknown keys ignored when decoding, and null
 * properties left out when encoding.
 */
package app.network

import kotlinx.serialization.json.JsonBuilder

object JsonConfigurer : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.apply {
            prettyPrint = true
            isLenient = true
            ignoreUnknownKeys = true
            explicitNulls = false
        }
    }
}
