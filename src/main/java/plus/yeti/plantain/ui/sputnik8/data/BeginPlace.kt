/*
 * Describes a starting place for kotlinx.serialization, mapping the JSON key address_existing to
 * addressExisting; it also implements java.io.Serializable.
 */
package plus.yeti.plantain.ui.sputnik8.data

import androidx.annotation.Keep
import java.io.Serializable
import kotlinx.serialization.SerialName

@Keep
@kotlinx.serialization.Serializable
data class BeginPlace(
    val address: String,
    @SerialName("address_existing")
    val addressExisting: Boolean,
    val address_comment: String,
) : Serializable {
    companion object
}
