package payment

import app.list.ListItem
import app.model.PaymentService

data class PaymentListItem(
    val payment: PaymentService
) : ListItem {

    /**
     * Uses the service id as the list identity, so two services sharing an id count as the same
     * item.
     */
    override val id: String
        get() = payment.id

}
