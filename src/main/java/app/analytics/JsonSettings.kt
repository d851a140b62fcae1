/*
 * Configures Json to skip unknown keys when decoding and omit default-valued properties when
 * encoding.
 */
package app.analytics

import kotlinx.serialization.json.JsonBuilder

object JsonSettings : (JsonBuilder) -> Unit {
    override fun invoke(p1: JsonBuilder) {
        val encoder = p1
        encoder.ignoreUnknownKeys = true
        encoder.encodeDefaults = false
    }
}
