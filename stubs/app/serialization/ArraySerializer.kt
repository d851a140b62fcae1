// Stand-in for kotlinx-serialization's internal PrimitiveArraySerializer, over the app's own
// StructureEncoder / StructureDecoder: writes and reads a primitive array element by element.
package app.serialization

import app.codec.StructureDecoder
import app.codec.StructureEncoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder

abstract class ArraySerializer<Element, Array, Builder : PrimitiveArrayBuilder<Array>>(
    primitiveSerializer: KSerializer<Element>
) {
    val descriptor: SerialDescriptor = PrimitiveArrayDescriptor(primitiveSerializer.descriptor)

    abstract fun collectionSize(collection: Array): Int
    abstract fun readElement(decoder: StructureDecoder, index: Int, builder: Builder, checkIndex: Boolean)
    abstract fun collectionToBuilder(collection: Array): Builder
    abstract fun writeContent(encoder: StructureEncoder, content: Array, size: Int)
    abstract fun empty(): Array

    fun serialize(encoder: StructureEncoder, value: Array) {
        writeContent(encoder, value, collectionSize(value))
        encoder.endStructure(descriptor)
    }

    fun deserialize(decoder: StructureDecoder, previous: Array? = null): Array {
        val builder = collectionToBuilder(previous ?: empty())
        while (true) {
            val index = decoder.decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) break
            readElement(decoder, index, builder, true)
        }
        decoder.endStructure(descriptor)
        return builder.build()
    }
}
