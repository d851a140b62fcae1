package payment

import androidx.core.content.edit
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import analytics.AnalyticsLogger
import app.util.EventBus
import app.util2.PreferencesStore
import plus.yeti.plantain.R

/**
 * ViewModel that manages payment screen state such as card number,
 * formatted text and payment URL.
 */
class PaymentViewModel(
    val model: PaymentUrlBuilder
) : ViewModel() {

    val events = EventBus<PaymentEvent>()

    var paymentUrl: String = ""

    /**
     * Card number entered by the user.
     */
    val cardNumber = MutableLiveData<String>()

    /**
     * Always true here, so the ProceedDirectly branch in pay() is never reached.
     */
    val stepTwoEnabled: Boolean = true

    // Keep payment URL synced with latest card number
    val cardNumberObserver = Observer<String> {
        updateCardState()
    }

    val formattedCardNumber = ObservableField<String>()

    /**
     * Rebuilds the payment URL and display text from the current card number; call it after every
     * change to cardNumber.
     */
    fun updateCardState() {
        paymentUrl = model.buildUrl(cardNumber.value)
        val cardNum = cardNumber.value
        // Inserts a space after every fourth digit, e.g. "12345678" becomes "1234 5678 " with a
        // trailing space; an empty or null number shows only the step text.
        formattedCardNumber.set(model.context.getString(R.string.payment_step1_text) +
                (if (cardNum.isNullOrEmpty()) "" else
                    model.context.getString(R.string.check_card_number, cardNum.asSequence()
                        .mapIndexed { i, c -> c + if ((i + 1) % 4 == 0 && i >= 3) " " else "" }
                        .joinToString("")
                    ))
        )
    }

    /**
     * Until the step-two alert flag is set, only the alert event is posted; the click is logged in
     * every case.
     */
    fun pay() {
        // If user has not seen the "second step" alert yet, show it first.
        if (!PreferencesStore.getInstance().prefs.getBoolean("STEP_TWO_ALERT_SHOWN", false)) {
            events.post(PaymentEvent.ShowStepTwoAlert())
        } else if (!stepTwoEnabled) {
            // Step two disabled - proceed directly.
            events.post(PaymentEvent.ProceedDirectly())
        } else {
            events.post(PaymentEvent.PayWithCard(cardNumber.value))
        }
        AnalyticsLogger.logEvent("onPayClicked") { put("source", "PaymentScreen") }
    }

    /**
     * The step-two alert was confirmed: it is not shown again, and the payment goes on as pay()
     * goes on once the alert has been seen.
     */
    fun onStepTwoConfirmed() {
        PreferencesStore.getInstance().prefs.edit { putBoolean("STEP_TWO_ALERT_SHOWN", true) }
        events.post(if (stepTwoEnabled) PaymentEvent.PayWithCard(cardNumber.value) else PaymentEvent.ProceedDirectly())
    }

    /**
     * Stores the chosen method (a PaymentSystem name), then offers the payment URL built with it.
     */
    fun saveDefaultPaymentMethod(name: String) {
        PreferencesStore.getInstance().prefs.edit { putString("payment_method", name) }
        // The key is spelled as stored; changing it would lose flags already saved under it.
        PreferencesStore.getInstance().prefs.edit { putBoolean("payment_menthod_selected", true) }
        updateCardState()
        events.post(PaymentEvent.OpenUrl(paymentUrl))
        AnalyticsLogger.logEvent("savePaymentMethod", PaymentMethodLogger(name))
    }

    override fun onCleared() {
        // Detaches the observer so it stops firing after the view model is gone.
        cardNumber.removeObserver(cardNumberObserver)
    }
}
