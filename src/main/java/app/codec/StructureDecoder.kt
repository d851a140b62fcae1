/*
 * Declares element-by-element reading of one serialized structure in the shape of
 * kotlinx.serialization's composite decoding. Every read is keyed by a SerialDescriptor and an
 * element index within it. Callers use decodeElementIndex to choose the next element, then read it
 * with the matching typed method, and close with endStructure.
 */
package app.codec

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.modules.SerializersModule

interface StructureDecoder {

    fun endStructure(descriptor: SerialDescriptor)

    fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char

    fun reset()

    /**
     * previousValue passes any value already decoded for this element to the deserializer; the
     * nullable form may return null, while decodeSerializableElement must yield a T.
     */
    fun <T : Any> decodeNullableSerializableElement(descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<T?>, previousValue: T?): T?
    fun getSerializersModule(): SerializersModule
    fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short
    fun <T> decodeSerializableElement(descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<T>, previousValue: T?): T
    fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte
    fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float
    fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double
    fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int, ): Boolean
    fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int
    fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String
    fun decodeLongElement(descriptor: SerialDescriptor, index: Int, ): Long
    fun decodeElementIndex(descriptor: SerialDescriptor): Int
}
