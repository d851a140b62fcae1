/*
 * Models one order line decoded from snake_case JSON, with three Price breakdowns beside
 * string-typed price and quantity-range fields.
 */
package plus.yeti.plantain.ui.sputnik8.data

import androidx.annotation.Keep
import java.io.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable as KSerializable

/**
 * No property has a default or is nullable, so kotlinx.serialization fails decoding if any listed
 * key is absent.
 */
@KSerializable
@Keep
data class OrderLine(
	val id: Int,
	val price: String,
	@SerialName("all_prices")
	val allPrices: Price,
	@SerialName("netto_all_prices")
	val nettoAllPrices: Price,
	@SerialName("all_amounts_to_pay")
	val allAmountToPay: Price,
	@SerialName("price_per")
	val pricePer: String,
	val title: String,
	@SerialName("offer_type")
	val offerType: String,
	val countable: Boolean,
	@SerialName("start_date")
	val startDate: Long,
	@SerialName("from_quantity")
	val fromQuantity: String,
	@SerialName("to_quantity")
	val toQuantity: String,
): Serializable
