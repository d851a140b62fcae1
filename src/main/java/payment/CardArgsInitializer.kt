/*
 * Function object that writes a card number into a Bundle under PaymentFragment.KEY_CARD_NUMBER.
 */
package payment

import android.os.Bundle

class CardArgsInitializer(val cardNumber: String) : (Bundle) -> Unit {
    override fun invoke(b: Bundle) {
        b.putString(PaymentFragment.KEY_CARD_NUMBER, cardNumber)
    }
}
