/*
 * Fills analytics parameters with a fixed source and the chosen payment method, overwriting
 * existing keys.
 */
package payment

class PaymentMethodLogger(private val paymentMethod: String) : Function1<HashMap<String, Any>, Unit> {
    override operator fun invoke(params: HashMap<String, Any>) {
        params.put("source", "PaymentScreen")
        params.put("paymentMethod", paymentMethod)
    }
}
