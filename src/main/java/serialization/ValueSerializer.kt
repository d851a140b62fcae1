/*
 * Writes a value of type T to a kotlinx.serialization Encoder, and descriptor describes its shape.
 */
package serialization

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder

public interface ValueSerializer<T> {
    public val descriptor: SerialDescriptor
    public fun serialize(encoder: Encoder, value: T)
}
