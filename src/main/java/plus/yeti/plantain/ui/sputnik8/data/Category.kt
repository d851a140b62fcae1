/*
 * Describes a category for kotlinx.serialization, with the JSON key short_name mapped to
 * shortName; only description may be null, and java.io.Serializable is also implemented.
 */
package plus.yeti.plantain.ui.sputnik8.data

import androidx.annotation.Keep
import java.io.Serializable
import kotlinx.serialization.SerialName

@Keep
@kotlinx.serialization.Serializable
data class Category(
    val id: Int,
    val slug: String,
    val language: String,
    @SerialName("short_name")
    val shortName: String,
    val description: String?,
    val name: String,
) : Serializable {
    companion object
}
