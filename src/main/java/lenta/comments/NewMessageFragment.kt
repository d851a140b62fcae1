/*
 * Hosts the form for composing a new feed message. The view model's state flow switches between a
 * sign-in panel and an editor, and its effect flow drives navigation and snackbars. User input
 * goes back to the view model as actions: a submit with trimmed fields, a station picked in a
 * search bottom sheet through NewMessageEventForwarder, and a topic picked in a list dialog. Both
 * text watchers call the companion's updateSubmitButton, so the save button tracks whether author
 * and message hold text. Flows are collected in the view lifecycle scope, and any sheet or dialog
 * held in the fields is dismissed in onDestroyView.
 */
package lenta.comments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import app.binding.NewMessageBinding
import app.lenta.domain.NewMessageViewModel
import app.lenta.domain.StationChoice
import app.navigation.BottomNavActivity as BaseActivity
import app.lenta.model.TransportType
import app.search.SearchFragment
import app.util2.PreferencesStore
import app.util2.ViewUtils
import auth.AuthRepository
import app.ui2.BaseBindingFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import plus.yeti.plantain.R

internal class NewMessageFragment : BaseBindingFragment<NewMessageBinding>() {
    val viewModel: NewMessageViewModel by viewModel()
    /**
     * Injected with this fragment as a parameter; NewMessageLoginCollector calls signIn on it.
     */
    val authViewModel: AuthRepository by inject { parametersOf(this) }

    /**
     * Held so onDestroyView can dismiss and release them.
     */
    @JvmField var dialog: AlertDialog? = null
    @JvmField var bottomSheet: SearchFragment? = null

    // Closes any open dialog or bottom sheet and hides the keyboard
    override fun onDestroyView() {
        dialog?.dismiss()
        dialog = null
        bottomSheet?.dismiss()
        bottomSheet = null

        // Uses the binding root before super.onDestroyView runs.
        ViewUtils.hideKeyboard(requireBinding.root)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resolves the injected dependency up front
        authViewModel
        with(requireBinding) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_left)
            toolbar.setNavigationContentDescription(R.string.back)
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            scrollView.setOnTouchListener(HideKeyboardTouchListener.HIDE_KEYBOARD)
            addStationButton.setOnClickListener {
                onAddStationClick()
            }
            saveButton.setOnClickListener {
                onSaveNewMessageClick()
            }
            authButton.setOnClickListener {
                onAuthClick()
            }
            // Starts disabled; the watchers' check enables it once both fields hold non-blank
            // text.
            saveButton.isEnabled = false
            messageTextView.addTextChangedListener(MessageTextWatcher(this@NewMessageFragment, this))
            authorEditView.addTextChangedListener(AuthorTextWatcher(this@NewMessageFragment, this))
        }

        // The cast requires the host activity to be a BottomNavActivity, whose navigator shows the
        // consent screen.
        if (!PreferencesStore.instance.isPrivacyAccepted()) {
            (requireActivity() as BaseActivity).navigator.showPrivacyConsent()
        }

        // The trailing .let {} turns each when into an expression, so the compiler demands a
        // branch for every state or effect. Collection is cancelled with the view and starts again
        // with the next onViewCreated.
        viewModel.state
            .onEach { state ->
                when (state) {
                    NewMessageViewModel.State.Idle -> {
                        requireBinding.messageLayout.visibility = View.GONE
                        requireBinding.authLayout.visibility = View.VISIBLE
                    }

                    is NewMessageViewModel.State.Editor -> {
                        requireBinding.authLayout.visibility = View.GONE
                        requireBinding.messageLayout.visibility = View.VISIBLE
                        with(requireBinding) {
                            // Setting the text fires AuthorTextWatcher, so each Editor emission
                            // also recomputes the save button.
                            authorEditView.setText(state.author)
                            val type = state.type
                            with(typeTextView) {
                                // Example: the label reads the topic prefix, one space, then the
                                // current type's title.
                                text = context.getString(R.string.lenta_new_message_topic) + " " +context.getString(type.titleRes)
                                // Captures this Editor state, so the dialog preselects the type
                                // current at the time of this emission.
                                setOnClickListener { onSelectMessageTypeClick(state) }
                            }
                            // Shows the chosen station's Russian or English name, picked by device
                            // language, only when the message is StationChoice.Stations; otherwise
                            // the default caption.
                            addStationButton.text = (state.message as? StationChoice.Stations)
                                ?.station
                                ?.getRusOrEngName(ViewUtils.isRussianLanguage())
                                ?: getString(R.string.lenta_new_message_add_station_button)
                            // Hidden first so that only the Subway branch shows it; tilOnGround is
                            // shown only for Bus, Trolleybus, Tram and Taxi.
                            addStationButton.visibility = View.GONE
                            when (type) {
                                TransportType.General,
                                TransportType.ToDevelopers ->{
                                    tilOnGround.visibility = View.GONE
                                }
                                TransportType.Subway -> {
                                    tilOnGround.visibility = View.GONE
                                    addStationButton.visibility = View.VISIBLE
                                }
                                TransportType.Bus,
                                TransportType.Trolleybus,
                                TransportType.Tram,
                                TransportType.Taxi -> {
                                    tilOnGround.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                }.let {}
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // NavigateBack goes through the back dispatcher like the toolbar arrow; ClearInput and
        // MessageLimitReached each show a long snackbar with their own message.
        viewModel.signalChannel
            .onEach { effect ->
                when (effect) {
                    NewMessageViewModel.Effect.NavigateBack ->
                        requireActivity().onBackPressedDispatcher.onBackPressed()

                    NewMessageViewModel.Effect.ClearInput ->
                        Snackbar.make(requireBinding.root, getString(R.string.generic_error), Snackbar.LENGTH_LONG).show()

                    NewMessageViewModel.Effect.MessageLimitReached ->
                        Snackbar.make(requireBinding.root, getString(R.string.lenta_new_message_unavailable), Snackbar.LENGTH_LONG).show()

                }.let {}
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun onAuthClick() {
        // signIn suspends, so it runs in the view lifecycle scope and is cancelled if the view is
        // destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            NewMessageLoginCollector(this@NewMessageFragment).collect()
        }
    }

    private fun onSaveNewMessageClick() {
        // Each field is trimmed; if tilOnGround has no edit text, an empty string is sent instead
        // of null.
        viewModel.sendAction(NewMessageViewModel.Action.SubmitMessage(requireBinding.authorEditView.text.trim().toString(), requireBinding.messageTextView.text.trim().toString(), requireBinding.tilOnGround.editText?.text?.trim()?.toString().orEmpty()))
    }

    private fun onAddStationClick() {
        // Kept in the field so onDestroyView can dismiss the sheet.
        bottomSheet = SearchFragment.newInstance(getString(R.string.lenta_new_message_add_station_button))
            .apply {
                onStationSelected = NewMessageEventForwarder(this@NewMessageFragment)
                lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY && this@NewMessageFragment.view != null) {
                        requireBinding.addStationButton.isEnabled = true
                    }
                })
            }

        bottomSheet?.show(parentFragmentManager, SearchFragment.TAG)
        // Disabled to prevent opening a second sheet; enabled again once the sheet is destroyed.
        requireBinding.addStationButton.isEnabled = false
    }

    private fun onSelectMessageTypeClick(state: NewMessageViewModel.State.Editor) {
        // Items are the titleRes of every TransportType in declaration order; the picked resource
        // id is mapped back to its type before OnTypeChanged is sent, and an id matching no type
        // sends nothing.
        val items = typesList().map { it.titleRes }
        SelectTypedDialog(
            titleResourceId = R.string.lenta_new_message_topic,
            items = items,
            selectedItemPosition = items.indexOf(state.type.titleRes),
            onAction = { _, typeResourceId ->
                typesList().find { it.titleRes == typeResourceId }?.let {
                    viewModel.sendAction(NewMessageViewModel.Action.OnTypeChanged(it))
                }
            },
        ).show(parentFragmentManager, null)
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        NewMessageBinding.inflate(inflater, parent, false)

    /**
     * Builds a fresh list from the enum values on each call, in declaration order.
     */
    private fun typesList() = TransportType.values().toList()

    private val requireBinding: NewMessageBinding
        get() = binding

    companion object {
        fun updateSubmitButton(fragment: NewMessageFragment, binding: NewMessageBinding) {
            // Blank means empty or whitespace only. Example: author "Ann" and message "  " gives
            // true, so the button is disabled at alpha 0.4; "Ann" and "hi" enables it at full
            // alpha.
            val shouldDisable =
                binding.messageTextView.text?.toString().isNullOrBlank() ||
                binding.authorEditView.text?.trim()?.toString().isNullOrBlank()

            with(binding.saveButton) {
                isEnabled = !shouldDisable
                alpha = if (shouldDisable) 0.4f else 1f
            }
        }
    }
}
