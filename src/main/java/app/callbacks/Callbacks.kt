/*
 * Holds an optional handler that receives a T value on close.
 */
package app.callbacks

data class Callbacks<T>(
    val onClose: ((T) -> Unit)? = null
)
