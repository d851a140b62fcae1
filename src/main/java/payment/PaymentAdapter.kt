/*
 * Lists PaymentListItem rows in a RecyclerView, each showing its payment's name and description,
 * and passes a tapped item to onItemClick. ListAdapter diffs submitted lists through
 * ItemDiffCallback; onCreateViewHolder inflates ItemPaymentBinding, and onBindViewHolder fills it
 * from the item at that position.
 */
package payment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import outcome.ItemDiffCallback
import plus.yeti.plantain.databinding.ItemPaymentBinding

class PaymentAdapter(val onItemClick: (PaymentListItem) -> Unit) :
    ListAdapter<PaymentListItem, PaymentAdapter.PaymentViewHolder>(ItemDiffCallback(null)) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentViewHolder {
        val binding =
            ItemPaymentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PaymentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PaymentViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class PaymentViewHolder(val binding: ItemPaymentBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PaymentListItem) {
            binding.root.context


            binding.paymentNameTextView.text = item.payment.name
            binding.paymentDescriptionTextView.text = item.payment.description

            // The listener sits on the button text view only, not on the row root.
            binding.paymentButtonTextView.setOnClickListener { onItemClick(item) }
        }
    }

    companion object {
        const val ITEM_TYPE = 0
    }
}
