/*
 * Growable float buffer used while decoding: size counts the filled slots, values may be longer,
 * and build copies only the first size elements.
 */
package app.serialization

import kotlin.math.max

class FloatArrayBuilder(bufferWithData: FloatArray) : PrimitiveArrayBuilder<FloatArray>() {
    var values: FloatArray = bufferWithData
        private set
    override var size: Int = bufferWithData.size

    init {
        // Guarantees at least 10 slots and doubles when growing, so a 3-element seed grows to
        // max(6, 10) = 10 slots.
        ensureCapacity(10)
    }

    override fun ensureCapacity(requiredCapacity: Int) {
        if (values.size < requiredCapacity) {
            val newSize = max(values.size * 2, requiredCapacity)
            values = values.copyOf(newSize)
        }
    }

    override fun build(): FloatArray {
        return FloatArray(size) { values[it] }
    }
}
