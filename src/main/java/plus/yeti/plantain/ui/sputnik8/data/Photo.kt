package plus.yeti.plantain.ui.sputnik8.data

import androidx.annotation.Keep
import java.io.Serializable
import kotlinx.serialization.Serializable as KSerializable

/**
 * A tour photo; big is the address of its large size.
 */
@KSerializable
@Keep
data class Photo(
	val big: String,
): Serializable
