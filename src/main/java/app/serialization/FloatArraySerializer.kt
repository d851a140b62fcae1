/*
 * Serializes FloatArray through the ArraySerializer base, using FloatSerializer for each element.
 * Decoding appends each float to a FloatArrayBuilder, and encoding writes the first size elements
 * by index.
 */
package app.serialization

import app.codec.StructureDecoder
import app.codec.StructureEncoder

object FloatArraySerializer : ArraySerializer<Float, FloatArray, FloatArrayBuilder>(
    FloatSerializer
) {
    override fun collectionSize(collection: FloatArray): Int = collection.size

    override fun readElement(
        decoder: StructureDecoder,
        index: Int,
        builder: FloatArrayBuilder,
        checkIndex: Boolean,
    ) {
        val float: Float = decoder.decodeFloatElement(descriptor, index)
        // The default argument asks for size + 1 slots, so the write at values[size] below stays
        // in bounds before size is incremented.
        builder.ensureCapacity()
        builder.values[builder.size++] = float
    }

    override fun collectionToBuilder(collection: FloatArray): FloatArrayBuilder {
        return FloatArrayBuilder(collection)
    }

    override fun writeContent(encoder: StructureEncoder, content: FloatArray, size: Int) {
        for (i in 0 until size) encoder.encodeFloatElement(descriptor, i, content[i])
    }


    override fun empty(): FloatArray {
        return floatArrayOf()
    }
}
