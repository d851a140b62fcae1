/*
 * Events the payment flow posts; PayWithCard carries a card number that may be null.
 */
package payment

import app.util.Event

abstract class PaymentEvent : Event() {
    data class OpenUrl(val uri: String) : PaymentEvent()
    class ProceedDirectly : PaymentEvent()
    class ShowStepTwoAlert : PaymentEvent()
    class PayWithCard(val cardNumber: String?): PaymentEvent()
}
