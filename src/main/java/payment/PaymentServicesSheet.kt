/*
 * Shows payment services in a bottom sheet list, where tapping one opens its URL through cardInput
 * with the card number substituted and logs the choice. cardInput and cardNumber are read at tap
 * time, so they must be set before a tap. A sheet callback keeps the sheet expanded.
 */
package payment

import android.app.Dialog
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import analytics.AnalyticsLogger
import app.binding.PaymentListBinding
import app.navigation.DataBindingBottomSheet
import app.util.CardInput
import com.google.android.material.bottomsheet.BottomSheetBehavior
import plus.yeti.plantain.R

/**
 * Bottom sheet presenting available payment services.
 */
class PaymentServicesSheet(
    val items: List<PaymentListItem>
) : DataBindingBottomSheet<PaymentListBinding>() {

    /**
     * While null, taps only log analytics and open nothing.
     */
    var cardInput: CardInput? = null
    var cardNumber: String = ""

    override val layoutId = R.layout.fragment_payment_services

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        binding.paymentsRecyclerView.also { recyclerView ->
            recyclerView.setAdapter(PaymentAdapter {
                // Every {card_number} in the URL is replaced, e.g. pay?c={card_number} with
                // cardNumber 1234 becomes pay?c=1234; an empty cardNumber just removes the
                // placeholder.
                cardInput?.openUrl(
                    if ("{card_number}" in it.payment.url) {
                        it.payment.url.replace("{card_number}", cardNumber)
                    } else {
                        it.payment.url
                    }
                )
                AnalyticsLogger.logEvent("payment") {
                    put("name", it.payment.id)
                }
            }.apply { submitList(items) })
        }
    }

    override val sheetContainer: ConstraintLayout
        get() = binding.rootLayout

    val sheetCallback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Transitional and partial states are left alone; any other state, such as hidden, is
            // forced back to expanded.
            when (newState) {
                BottomSheetBehavior.STATE_HALF_EXPANDED, BottomSheetBehavior.STATE_COLLAPSED,
                BottomSheetBehavior.STATE_DRAGGING, BottomSheetBehavior.STATE_SETTLING -> Unit
                // Once fully expanded, the sheet's height is set to computeMaxHeight(1.0).
                BottomSheetBehavior.STATE_EXPANDED -> bottomSheet.layoutParams =
                    bottomSheet.layoutParams.apply { height = computeMaxHeight(1.0) }
                else -> behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    /**
     * The base class gets sheetCallback through this override.
     */
    override val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback
        get() = sheetCallback
}
