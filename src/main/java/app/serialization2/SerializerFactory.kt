package app.serialization2

import kotlinx.serialization.KSerializer

/**
 * Фабрика сериализаторов.
 * */
abstract class SerializerFactory {

    /**
     * Строит сериализатор по сериализаторам аргументов типа.
     * */
    abstract fun buildSerializer(typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*>?

    class NullSerializerFactory : SerializerFactory() {
        /**
         * Не создает сериализатор: всегда возвращает null.
         * */
        override fun buildSerializer(typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*>? {
            return null
        }

        // Every NullSerializerFactory instance is equal to every other, as they hold no state.
        override fun equals(other: Any?): Boolean = other is NullSerializerFactory

        // All instances share one hash code, consistent with equals.
        override fun hashCode(): Int = javaClass.hashCode()
    }

    class ThrowingSerializerFactory : SerializerFactory() {
        override fun buildSerializer(typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*> {
            // Building always throws instead of returning null, unlike NullSerializerFactory.
            throw NullPointerException()
        }
    }
}
