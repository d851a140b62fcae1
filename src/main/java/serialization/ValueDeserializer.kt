/*
 * Reads a value of type T from a kotlinx.serialization Decoder, and descriptor describes its
 * shape.
 */
package serialization

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

public interface ValueDeserializer<T> {
    public val descriptor: SerialDescriptor
    public fun deserialize(decoder: Decoder): T
}
