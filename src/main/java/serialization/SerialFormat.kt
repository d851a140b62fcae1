package serialization

/**
 * A string-based format; decodeValue is meant to accept what encodeValue produced with a matching
 * serializer.
 */
public interface SerialFormat : BuilderProvider {
    /**
     * Сериализовать [объект][value] используя данный [serializer].
     */
    public fun <T> encodeValue(serializer: ValueSerializer<in T>, value: T): String

    /**
     * Десериализовать [payload] используя заданный [deserializer].
     */
    public fun <T> decodeValue(deserializer: ValueDeserializer<T>, payload: String): T
}
