package payment

import android.content.Context
import app.util2.PreferencesStore
import plus.yeti.plantain.R

/**
 * Builds payment URLs based on the selected payment method and card number.
 */
class PaymentUrlBuilder(val context: Context) {

    fun buildUrl(cardNumber: String?): String {
        val paymentMethod =
            PreferencesStore.getInstance().prefs.getString("payment_method", "ISPP")
        // Any stored method other than "ISPP" uses the alternate base URL; with no stored value
        // "ISPP" is assumed.
        return if (paymentMethod == "ISPP") {
            // A null card number appends nothing, leaving the bare base URL.
            context.getString(R.string.url_for_payment) + (cardNumber ?: "")
        } else {
            context.getString(R.string.url_for_payment_yandex) + (cardNumber ?: "")
        }
    }
}
