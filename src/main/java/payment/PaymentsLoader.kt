/*
 * Fetches the payment collection from Firestore, keeps enabled entries sorted by their sort value,
 * and shows them in a PaymentServicesSheet stored on the fragment. When none remain, a snackbar on
 * a toolbar view appears instead.
 */
package payment

import app.content.Payment
import app.remote.PaymentsFailureListener
import app.remote.PaymentsSuccessListener
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.firestore.FirebaseFirestore
import plus.yeti.plantain.R
import kotlin.coroutines.suspendCoroutine

/**
 * Handles loading and displaying payment services.
 */
object PaymentsLoader {

    /**
     * Loads payment services from Firestore and shows them in a bottom sheet.
     */
    internal suspend fun load(fragment: PaymentFragment, event: PaymentEvent) {
        // Suspends until one of the listeners resumes the continuation.
        val services = suspendCoroutine<List<Payment>> { continuation ->
            FirebaseFirestore.getInstance()
                .collection("payment").get()
                .addOnSuccessListener(PaymentsSuccessListener(continuation))
                .addOnFailureListener(PaymentsFailureListener(continuation))
        }
            .filter { it.enabled }
            .sortedBy { it.sort }

        val items = services.map { PaymentListItem(it) }
        if (items.isEmpty()) {
            // The toolbar view must exist here, or the non-null assertion throws.
            Snackbar.make(
                fragment.findToolbarView(R.id.layoutExpandKassir)!!,
                R.string.no_payment_found, Snackbar.LENGTH_LONG
            ).show()
            return
        }

        // Without an attached activity, no sheet is shown.
        fragment.activity?.let {
            val sheet = PaymentServicesSheet(items)
            fragment.bottomSheet = sheet
            // The event must be a PayWithCard, or the cast throws; a null card number becomes an
            // empty string.
            sheet.cardNumber = (event as PaymentEvent.PayWithCard).cardNumber ?: ""
            sheet.cardInput = fragment.cardInput
            sheet.show(it.supportFragmentManager, "paymentServices")
        }
    }
}
