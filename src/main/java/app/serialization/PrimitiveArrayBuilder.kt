/*
 * Base for growable primitive-array builders; ensureCapacity by default makes room for one more
 * element.
 */
package app.serialization

abstract class PrimitiveArrayBuilder<Array> {
    abstract val size: Int
    abstract fun ensureCapacity(requiredCapacity: Int = size + 1)
    abstract fun build(): Array
}
