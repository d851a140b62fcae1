/*
 * Holds one shared ThrowingSerializerFactory, whose buildSerializer throws NullPointerException on
 * every call, for use as an error value.
 */
package app.serialization2

object SerializerHolder {
//==================================================================================================================
    val serializableElementErrorValue = SerializerFactory.ThrowingSerializerFactory()
//==================================================================================================================
}
