/*
 * Shows the payment methods screen: five collapsible sections, each opened or closed from its
 * header or its arrow button, plus a view model whose events are turned into dialogs, URL openings
 * or a payment load. onCreateView binds the base class's view as PaymentMethodsBinding and hands
 * it the view model. onViewCreated then requires that binding, wires the toggles, seeds the card
 * number from the arguments and observes events on the view lifecycle. stateObserver is where view
 * model events become UI.
 */
package payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsLogger
import app.binding.PaymentMethodsBinding
import app.navigation.BaseToolbarFragment
import app.util2.NetworkMonitor
import app.util.CardInput
import app.util.EventObserver
import app.util.PaymentSystem
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch
import net.cachapa.expandablelayout.ExpandableLayout
import org.koin.androidx.viewmodel.ext.android.viewModel
import plus.yeti.plantain.R

class PaymentFragment : BaseToolbarFragment() {

    /**
     * Supplied by Koin's viewModel delegate for this fragment.
     */
    val viewModel: PaymentViewModel by viewModel()

    /**
     * Kept so onPause can close the sheet while it is attached.
     */
    var bottomSheet: PaymentServicesSheet? = null

    var binding: PaymentMethodsBinding? = null

    /**
     * The payment services sheet opens a service's page through this.
     */
    val cardInput = CardInput { navigator.openUrl(it) }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A binding exists only when the base class returns a view, and onViewCreated's
        // requireNotNull depends on that.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        if (view != null) {
            binding = PaymentMethodsBinding.bind(view).also { it.viewModel = viewModel }
        }
        return view
    }

    override fun onPause() {
        super.onPause()

        bottomSheet?.apply {
            if (this.isAdded) {
                dismiss()
            }
        }
    }
    /**
     * A dialog is shown only while the fragment has a context; cancelling a dialog just dismisses
     * it.
     */
    val stateObserver = EventObserver<PaymentEvent> {
        when (it) {
            is PaymentEvent.ShowStepTwoAlert -> {
                context?.let { context ->
                    val builder = AlertDialog.Builder(context)
                    builder.apply {
                        setTitle(R.string.step_two_alert_title)
                        setMessage(R.string.step_two_alert_message)
                        setPositiveButton(R.string.step_two_alert_ok) { _, _ ->
                            viewModel.onStepTwoConfirmed()
                        }
                        setNegativeButton(R.string.step_two_alert_negative_button_textt) { dialog, _ ->
                            dialog.dismiss()
                        }
                    }.create().show()
                }
            }
            is PaymentEvent.OpenUrl -> {
                context?.let { context ->

                    val builder = AlertDialog.Builder(context)
                    builder.setTitle(getString(R.string.alert_payment_title))
                    builder.setMessage(getString(R.string.alert_payment_message))
                    builder.setPositiveButton(getString(R.string.alert_payment_button_ok)
                    ) { _, _ ->
                        navigator.openUrl(it.uri)
                    }
                    builder.setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
                    val alertDialog = builder.create()
                    alertDialog.show()
                }
            }
            is PaymentEvent.ProceedDirectly -> {
                // Starts as the preselected method and is updated by each tap in the list; Save
                // stores whatever was tapped last, while cancelling stores nothing.
                var defaultPaymentMethod = "YANDEX"
                val paymentMethodCodes = PaymentSystem.values().map { getString(it.paymentMethodNameRes) }.toTypedArray()
                // first throws if no PaymentSystem has that name. Ordinal equals the list index
                // because both come from values() in the same order; if "YANDEX" is the third
                // entry, item 2 is checked.
                val checkedItem = PaymentSystem.values().first { it.paymentSystemName == defaultPaymentMethod }.ordinal
                val builder = AlertDialog.Builder(requireContext())
                builder.apply {
                    setTitle(getString(R.string.select_default_payment_page))
                    setCancelable(true)
                    setPositiveButton(R.string.save) { _, _ ->
                        viewModel.saveDefaultPaymentMethod(defaultPaymentMethod)
                    }
                    setSingleChoiceItems(paymentMethodCodes, checkedItem) { _, which ->
                        defaultPaymentMethod = PaymentSystem.values()[which].paymentSystemName
                    }
                }.create().show()
            }
            is PaymentEvent.PayWithCard -> {
                val application = requireContext().applicationContext
                // Without a network the load is skipped and a snackbar anchored on the Kassir
                // header reports it.
                if (NetworkMonitor.isNetworkConnected(application)) {
                    // The load runs in the view lifecycle's scope, so it is cancelled when the
                    // view is destroyed.
                    viewLifecycleOwner.lifecycleScope.launch {
                        PaymentsLoader.load(this@PaymentFragment, it)
                    }
                } else {
                    Snackbar.make(findToolbarView(R.id.layoutExpandKassir)!!, R.string.no_internet_connection, Snackbar.LENGTH_LONG).show()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupToolbar(getString(R.string.payment_fragment_toolbar_title))

        // The sections' frames come from the layout's binding, their headers by id.
        val binding = requireNotNull(binding)
        // For each section, both the header layout and its arrow button toggle the same
        // ExpandableLayout. The binding fields do not follow header order: Kassir opens
        // secondLayout, Metro thirdLayout, Bus firstLayout, Shop fifthLayout and Sberbank
        // fourthLayout.
        val imgExpandKassir = findToolbarView(R.id.imgExpandKassir) as ImageButton
        val imgExpandMetro = findToolbarView(R.id.imgExpandMetro) as ImageButton
        val imgExpandBus = findToolbarView(R.id.imgExpandBus) as ImageButton
        val imgExpandShop = findToolbarView(R.id.imgExpandShop) as ImageButton
        val imgExpandSberbank = findToolbarView(R.id.imgExpandSberbank) as ImageButton
        findToolbarView(R.id.layoutExpandKassir)!!.setOnClickListener {
            toggleExpandable(binding.secondLayout, imgExpandKassir)
        }
        imgExpandKassir.setOnClickListener {
            toggleExpandable(binding.secondLayout, imgExpandKassir)
        }
        findToolbarView(R.id.layoutExpandMetro)!!.setOnClickListener {
            toggleExpandable(binding.thirdLayout, imgExpandMetro)
        }
        imgExpandMetro.setOnClickListener {
            toggleExpandable(binding.thirdLayout, imgExpandMetro)
        }
        findToolbarView(R.id.layoutExpandBus)!!.setOnClickListener {
            toggleExpandable(binding.firstLayout, imgExpandBus)
        }
        imgExpandBus.setOnClickListener {
            toggleExpandable(binding.firstLayout, imgExpandBus)
        }
        findToolbarView(R.id.layoutExpandShop)!!.setOnClickListener {
            toggleExpandable(binding.fifthLayout, imgExpandShop)
        }
        imgExpandShop.setOnClickListener {
            toggleExpandable(binding.fifthLayout, imgExpandShop)
        }
        findToolbarView(R.id.layoutExpandSberbank)!!.setOnClickListener {
            toggleExpandable(binding.fourthLayout, imgExpandSberbank)
        }
        imgExpandSberbank.setOnClickListener {
            toggleExpandable(binding.fourthLayout, imgExpandSberbank)
        }

        with(viewModel) {
            // Uses the number written by CardArgsInitializer, or an empty string if there are no
            // arguments or no key.
            cardNumber.value = arguments?.getString(KEY_CARD_NUMBER) ?: ""
            cardNumber.observeForever(cardNumberObserver)
            // Events are only delivered while the view lifecycle is active.
            events.observe(viewLifecycleOwner, stateObserver)
        }
        // The back handler's loading state is cleared once the view reaches the STARTED state.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { baseActivity.backHandler.setLoading(false) }
    }

    /**
     * Flips the section with animation, points its arrow to match, and logs the layout's tag as
     * viewId on every toggle, whether opening or closing.
     */
    fun toggleExpandable(expandableLayout: ExpandableLayout, imageButton: ImageButton) {
        if (expandableLayout.isExpanded) {
            expandableLayout.setExpanded(false, true)
        } else {
            expandableLayout.setExpanded(true, true)
        }

        // Uses isExpanded as it reads after the call: 0 degrees when it reports expanded, 270
        // otherwise.
        imageButton.rotation = if (expandableLayout.isExpanded) 0F else 270F

        AnalyticsLogger.logEvent("viewBalanceActivationInfo") {
            this["viewId"] = expandableLayout.tag.toString()
        }
    }

    companion object {
        const val KEY_CARD_NUMBER = "key_card_number"
    }

    override val layoutId = R.layout.fragment_payment
}
