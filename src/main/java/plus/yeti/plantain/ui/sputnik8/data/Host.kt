/*
 * Holds an optional host name and rating, decoded from JSON where the rating arrives under the
 * review_rating key.
 */
package plus.yeti.plantain.ui.sputnik8.data

import androidx.annotation.Keep
import java.io.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable as KSerializable

@KSerializable
@Keep
data class Host(
	val name: String?,
	@SerialName("review_rating")
	val rating: Float?,
): Serializable
