package app.serialization

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Descriptor for a primitive array, reusing the element descriptor.
 */
internal class PrimitiveArrayDescriptor(primitive: SerialDescriptor) : PrimitiveDescriptor(primitive) {
    override val serialName: String = primitive.serialName + "Array" // the element's serial name followed by "Array"
}
