package plus.yeti.plantain.ui.sputnik8.data

import androidx.annotation.Keep
import java.io.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable as KSerializable

/**
 * One way to order a tour (a group, a ticket kind) and its price lines.
 */
@KSerializable
@Keep
data class OrderOptions(
	val title: String,
	@SerialName("order_lines")
	val orderLines: List<OrderLine>,
): Serializable
