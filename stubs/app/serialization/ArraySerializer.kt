// Stand-in for kotlinx-serialization's internal PrimitiveArraySerializer, over the app's own
// StructureEncoder / StructureDecoder: the primitive array's descriptor and the element-wise
// steps a subclass gives.
package app.serialization

import app.codec.StructureDecoder
import app.codec.StructureEncoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

abstract class ArraySerializer<Element, Array, Builder : PrimitiveArrayBuilder<Array>>(
    primitiveSerializer: KSerializer<Element>
) {
    val descriptor: SerialDescriptor = PrimitiveArrayDescriptor(primitiveSerializer.descriptor)

    abstract fun collectionSize(collection: Array): Int
    abstract fun readElement(decoder: StructureDecoder, index: Int, builder: Builder, checkIndex: Boolean)
    abstract fun collectionToBuilder(collection: Array): Builder
    abstract fun writeContent(encoder: StructureEncoder, content: Array, size: Int)
    abstract fun empty(): Array
}
