package plus.yeti.plantain.ui.sputnik8.data

import androidx.annotation.Keep
import java.io.Serializable
import kotlinx.serialization.Serializable as KSerializable

/**
 * A price by currency; only roubles are read.
 */
@KSerializable
@Keep
data class Price(
	val rub: Float?,
): Serializable
