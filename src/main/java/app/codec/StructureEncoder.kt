/*
 * Declares element-by-element writing of one serialized structure in the shape of
 * kotlinx.serialization's composite encoding. Each call writes the value for the element at index
 * in the given SerialDescriptor, and endStructure closes the structure.
 */
package app.codec

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor

interface StructureEncoder {
    fun encodeShortElement(descriptor: SerialDescriptor, index: Int, value: Short)
    fun <T> encodeSerializableElement(descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<T>, value: T)
    fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double)
    fun encodeByteElement(descriptor: SerialDescriptor, index: Int, value: Byte)
    fun endStructure(descriptor: SerialDescriptor)
    /**
     * The nullable variant accepts a null value, unlike encodeSerializableElement, whose value
     * type is fixed by its serializer.
     */
    fun <T : Any> encodeNullableSerializableElement(descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<T>, value: T?)
    fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String)
    fun encodeIntElement(descriptor: SerialDescriptor, index: Int, value: Int)
    fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long)
    fun encodeCharElement(descriptor: SerialDescriptor, index: Int, value: Char)
    fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean)
    fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float)
}
