package app.util

import plus.yeti.plantain.R

/**
 * The payment pages a top-up can open; paymentSystemName is the value stored as payment_method.
 */
enum class PaymentSystem(val paymentSystemName: String, val paymentMethodNameRes: Int) {
    YANDEX("YANDEX", R.string.payment_method_name_yandex),
    ISPP("ISPP", R.string.payment_method_name_official),
}
