/*
 * Wraps a Payment as a list item whose id is the payment's id.
 */
package payment

import app.content.Payment
import outcome.ListItem

data class PaymentListItem(
    val payment: Payment
) : ListItem {

    override val id: String
        get() = payment.id

}
