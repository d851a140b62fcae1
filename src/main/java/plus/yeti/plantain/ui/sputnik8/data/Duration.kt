/*
 * Holds a Float value, a nullable type and a name, serializable by both kotlinx.serialization and
 * java.io.Serializable.
 */
package plus.yeti.plantain.ui.sputnik8.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
@kotlinx.serialization.Serializable
data class Duration(
    val value: Float,
    val type: String?,
    val name: String,
) : Serializable {
    companion object
}
