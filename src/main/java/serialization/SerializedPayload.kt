package serialization

/**
 * A serialized value that can also be produced as raw bytes.
 */
public interface SerializedPayload : BuilderProvider {
    public val value: Any

    /**
     * Возвращает данные в виде массива байт.
     */
    public fun toBytes(): ByteArray
}
