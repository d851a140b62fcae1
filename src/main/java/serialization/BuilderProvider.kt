/*
 * Exposes a SerializersModule to the format and payload interfaces that extend this one.
 */
package serialization

public interface BuilderProvider {

    public val builder: kotlinx.serialization.modules.SerializersModule
}
