/*
 * Serializes JsonObject as a map of String keys to JsonElement values, passing the encoder or
 * decoder through checkEncoder or checkDecoder first. On decoding, the map is wrapped back into a
 * JsonObject. The descriptor copies every property of that map's descriptor except its serial
 * name, so formats treat the value as a map while it keeps JsonObject's own name. The file-level
 * suppression silences visibility errors, letting this code reach library members that are not
 * public.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package json.codec

import checks.checkDecoder
import checks.checkEncoder
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElementSerializer
import kotlinx.serialization.json.JsonObject

/**
 * Serializer for [JsonObject] that encodes it as a map of string keys to JSON elements.
 */
public object JsonObjectSerializer : KSerializer<JsonObject> {
    /**
     * The descriptor is shared by both directions, so encoding and decoding see the same map
     * shape.
     */
    override val descriptor: SerialDescriptor = JsonObjectDescriptor

    override fun serialize(encoder: Encoder, value: JsonObject) {
        checkEncoder(encoder)
        MapSerializer(String.serializer(), JsonElementSerializer).serialize(encoder, value)
    }

    override fun deserialize(decoder: Decoder): JsonObject {
        checkDecoder(decoder)
        // JsonObject holds the decoded map, so this serializer reads back whatever the map
        // serializer writes.
        return JsonObject(MapSerializer(String.serializer(), JsonElementSerializer).deserialize(decoder))
    }

    @OptIn(ExperimentalSerializationApi::class)
    object JsonObjectDescriptor : SerialDescriptor {
        /**
         * The serial name is the only value not taken from the delegate, which keeps the map
         * serializer's own name out of the schema.
         */
        private const val SERIAL_NAME = "kotlinx.serialization.json.JsonObject"
        /**
         * The delegate is built once, and each override below forwards to it unchanged.
         */
        private val delegate = MapSerializer(String.serializer(), JsonElementSerializer).descriptor
        override val serialName: String get() = SERIAL_NAME
        override val isNullable: Boolean get() = delegate.isNullable
        override fun getElementIndex(name: String): Int = delegate.getElementIndex(name)
        override val kind: SerialKind get() = delegate.kind
        override val elementsCount: Int get() = delegate.elementsCount
        override fun getElementName(index: Int): String = delegate.getElementName(index)
        override val annotations: List<Annotation> get() = delegate.annotations
        override val isInline: Boolean get() = delegate.isInline
        override fun getElementAnnotations(index: Int): List<Annotation> = delegate.getElementAnnotations(index)
        override fun getElementDescriptor(index: Int): SerialDescriptor = delegate.getElementDescriptor(index)
        override fun isElementOptional(index: Int): Boolean = delegate.isElementOptional(index)
    }
}
