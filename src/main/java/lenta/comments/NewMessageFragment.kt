package lenta.comments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import app.binding.NewMessageBinding
import app.lenta.domain.NewMessageViewModel
import app.lenta.domain.StationChoice
import app.navigation.BaseActivity
import app.search.SearchFragment
import app.util2.PreferencesStore
import app.util2.ViewUtils
import auth.AuthRepository
import base.BaseBindingFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import plus.yeti.plantain.R

internal class NewMessageFragment : BaseBindingFragment() {
    val viewModel: NewMessageViewModel by viewModel()
    val authViewModel: AuthRepository by inject { parametersOf(this) }

    private var dialog: AlertDialog? = null
    private var bottomSheet: SearchFragment? = null

    // Closes any open dialog or bottom sheet and hides the keyboard
    override fun N() {
        super.N()
        // References are nulled after closing so a later call does not touch a dismissed dialog or
        // sheet.
        dialog?.dismiss()
        dialog = null
        bottomSheet?.o0()
        bottomSheet = null

        ViewUtils.hideKeyboard(requireBinding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resolves the injected dependency up front
        authViewModel
        with(requireBinding) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_left)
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
            // Starts disabled; only the text watchers enable it once both fields are non-blank.
            saveButton.isEnabled = false
            messageTextView.addTextChangedListener(MessageTextWatcher(this@NewMessageFragment, this))
            authorEditView.addTextChangedListener(AuthorTextWatcher(this@NewMessageFragment, this))
        }

        // Consent is shown on every view creation until the flag is stored as accepted.
        if (!PreferencesStore.instance.isPrivacyAccepted()) {
            (j() as BaseActivity).navigator.showPrivacyConsent()
        }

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
                            authorEditView.setText(state.author)
                            val type = state.type
                            with(typeTextView) {
                                // Label reads as the topic prefix, a space, then the type title.
                                text = context.getString(R.string.lenta_new_message_topic) + " " +context.getString(type.titleRes)
                                setOnClickListener { onSelectMessageTypeClick(state) }
                            }
                            // Falls back to the add-station label when no station is selected or
                            // it has no name for the current language.
                            addStationButton.text = (state.message as? StationChoice.Selected)
                                ?.station
                                ?.getRusOrEngName(ViewUtils.isRussianLanguage())
                                ?: u(R.string.lenta_new_message_add_station_button)
                            // Hidden by default; only LATE_TO_POINT shows it again below.
                            addStationButton.visibility = View.GONE
                            when (type) {
                                MessageType.STATE_UNKNOWN,
                                MessageType.NOT_AVAILABLE_SOON ->{
                                    tilOnGround.visibility = View.GONE
                                }
                                MessageType.LATE_TO_POINT -> {
                                    tilOnGround.visibility = View.GONE
                                    addStationButton.visibility = View.VISIBLE
                                }
                                MessageType.LATE_PLATFORM,
                                MessageType.CONFIRM_SIGNAL,
                                MessageType.CONTACT_CONDUCTOR,
                                MessageType.CHANGE_SETTINGS_ENPLATFORM -> {
                                    tilOnGround.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                }.let {}
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.signalChannel
            .onEach { effect ->
                when (effect) {
                    NewMessageViewModel.Effect.NavigateBack ->
                        Y().onBackPressed()

                    // ClearInput shows the generic error snackbar here; no input field is touched.
                    NewMessageViewModel.Effect.ClearInput ->
                        Snackbar.l(requireBinding.root, u(R.string.generic_error), Snackbar.LENGTH_LONG).n()

                    NewMessageViewModel.Effect.MessageLimitReached ->
                        Snackbar.l(requireBinding.root, u(R.string.lenta_new_message_unavailable), Snackbar.LENGTH_LONG).n()

                }.let {}
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun onAuthClick() {
        viewLifecycleOwner.lifecycleScope.launch {
            NewMessageLoginCollector(this@NewMessageFragment).collect()
        }
    }

    private fun onSaveNewMessageClick() {
        viewModel.sendAction(NewMessageViewModel.Action.SubmitMessage)
    }

    private fun onAddStationClick() {
        bottomSheet = SearchFragment.newInstance(
            suggestionsReceiver = StationSuggestionsReceiver(this),
            stationsReceiver = NewMessageEventForwarder(this),
            rightButtonLabelId = null,
            withAutoOpenKeyboard = true,
            withCloseBottomSheet = true,
        )

        bottomSheet?.show(parentFragmentManager, SearchFragment.TAG)
        // Disabled to prevent opening a second sheet; nothing in this class enables it again.
        requireBinding.addStationButton.isEnabled = false
    }

    private fun onSelectMessageTypeClick(state: NewMessageViewModel.State.Editor) {
        // Items are title resource ids; the picked id is mapped back to its type by matching
        // titleRes.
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

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        NewMessageBinding.inflate(inflater, parent, false)

    private fun typesList() = infoIncidentTypeList

    private val requireBinding: NewMessageBinding
        get() = getBinding() as NewMessageBinding

    companion object {
        fun updateSubmitButton(fragment: NewMessageFragment, binding: NewMessageBinding) {
            // Blank means null, empty or whitespace only; the author is trimmed first, which gives
            // the same result.
            val shouldDisable =
                binding.messageTextView.text?.toString().isNullOrBlank() ||
                binding.authorEditView.text?.trim()?.toString().isNullOrBlank()

            with(binding.saveButton) {
                isEnabled = !shouldDisable
                // Dimmed to 0.4 alpha while disabled so the state is visible.
                alpha = if (shouldDisable) 0.4f else 1f
            }
        }
    }
}
