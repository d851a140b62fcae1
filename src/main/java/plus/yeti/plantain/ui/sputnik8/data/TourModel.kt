/*
 * Describes one tour decoded from JSON, with each property bound to its snake_case wire key
 * through SerialName so the Kotlin names can differ. The class also implements
 * java.io.Serializable, so an instance can travel through Java serialization, for example in an
 * Android Bundle. Nested values such as order options, categories, photos, the begin place and the
 * host decode into their own types. intPrice walks down that nesting to reach a single number.
 */
package plus.yeti.plantain.ui.sputnik8.data

import androidx.annotation.Keep
import java.io.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable as KSerializable

/**
 * Keep stops R8 or ProGuard from removing or renaming the class. Properties declared without ?
 * must decode to non-null values or deserialization fails, while the nullable ones accept null.
 */
@Keep
@KSerializable
data class TourModel(
    @SerialName("id")
    val id: Int,
    @SerialName("activity_type")
    val activityType: String,
    @SerialName("title")
    val title: String,
    @SerialName("netto_price")
    val nettoPrice: String,
    @SerialName("order_options")
    val orderOptions: List<OrderOptions>,
    @SerialName("pay_type")
    val payType: String,
    @SerialName("pay_type_in_text")
    val payTypeInText: String,
    @SerialName("categories")
    val categories: List<Category>?,
    @SerialName("recommendation")
    val recommendation: Int?,
    @SerialName("languages")
    val languages: List<String>?,
    @SerialName("popularity")
    val popularity: Int?,
    @SerialName("description")
    val description: String?,
    @SerialName("url")
    val url: String,
    @SerialName("cover_photo")
    val coverPhoto: Photo,
    @SerialName("main_photo")
    val mainPhoto: Photo,
    @SerialName("what_included")
    val whatIncluded: String?,
    @SerialName("what_not_included")
    val whatNotIncluded: String?,
    @SerialName("customers_review_rating")
    val customersReviewRating: Float?,
    @SerialName("reviews")
    val reviews: Int?,
    @SerialName("begin_place")
    val beginPlace: BeginPlace?,
    @SerialName("finish_point")
    val finishPoint: String?,
    @SerialName("minimum_book_period")
    val minimumBookPeriod: Int?,
    @SerialName("places_to_see")
    val placesToSee: String?,
    @SerialName("short_info")
    val shortInfo: String?,
    @SerialName("city_id")
    val cityId: Int,
    @SerialName("city_slug")
    val citySlug: String,
    @SerialName("price")
    val price: String,
    @SerialName("rating")
    val rating: Int?,
    @SerialName("image_small")
    val imageSmall: String?,
    @SerialName("image_big")
    val imageBig: String?,
    @SerialName("duration")
    val duration: String?,
    @SerialName("product_type")
    val productType: String?,
    @SerialName("host")
    val host: Host?
) : Serializable {
    // Rouble price of the first order line of the first order option, if any
    val intPrice: Int?
        get() = orderOptions.firstOrNull()?.orderLines?.firstOrNull()?.allPrices?.rub?.toInt()
}
