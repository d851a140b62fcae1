/*
 * Shows one feed message with its comments in a bottom sheet and lets a signed-in user post, like,
 * dislike or delete comments. onCreateDialog inflates the binding, builds the BottomSheetDialog,
 * sends OnInit for messageId and forwards list and button taps to the view model as actions. It
 * then starts two collectors: state emissions redraw the message header, the comment list and the
 * input form, and signal events go to LentaCommentsEventCollector. When the dialog is shown,
 * ShowListener stores the sheet behavior on this fragment and registers bottomSheetCallback, which
 * keeps the sheet expanded.
 */
package lenta.comments

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration as q_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import config.AppConfig.OfficialAccounts
import app.util2.ViewUtils
import app.binding.ThreadMessageBindingBase
import app.lenta.domain.CommentsContract
import app.lenta.domain.CommentsContract.Action
import app.lenta.domain.CommentsContract.Content
import app.lenta.domain.CommentsContract.UserForm
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.lenta.model.Message
import org.koin.androidx.viewmodel.ext.android.viewModel
import plus.yeti.plantain.R
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Bottom sheet that shows one message and its comments; messageId, kept in the arguments so that
 * a recreated sheet has it too, is passed to the view model on every dialog creation.
 */
class LentaCommentsDialog(): BottomSheetDialogFragment() {

    constructor(messageId: String) : this() {
        arguments = bundleOf("messageId" to messageId)
    }

    /**
     * Throws if the sheet was built with the no-argument constructor and has no arguments, or if
     * the id is missing.
     */
    private val messageId: String get() = requireArguments().getString("messageId")!!

    companion object {}

    /**
     * Both collectors run in viewModelScope, which can outlive this fragment instance, so they
     * must be cancelled here or they keep writing to a destroyed binding.
     */
    override fun onDestroy() {
        super.onDestroy()
        stateJob?.cancel()
        stateJob = null
        formJob?.cancel()
        formJob = null
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Fails early when the fragment is not attached to an activity
        requireActivity()
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_lenta_comments,
            null,
            false
        )
        // Sets the message layout to the full physical screen height from the system display
        // metrics, which do not account for window insets. Skipped if the view has no layout
        // params.
        val params = binding.messageLayout.layoutParams
        if (params != null) {
            val displayMetrics = Resources.getSystem().displayMetrics
            params.height = displayMetrics.heightPixels
            binding.messageLayout.layoutParams = params
        }
        // The bottom sheet behavior is not fetched here; ShowListener looks it up once the dialog
        // is shown.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setContentView(binding.root)
        dialog.setOnShowListener(ShowListener(this, dialog))

        dialog.window?.attributes?.windowAnimations = R.anim.bottom_sheet_dialog_animation
        viewModel.sendAction(Action.OnInit(messageId))

        // The state collector below casts this adapter back to CommentsListAdapter, so it must be
        // set before collection starts. Each callback only forwards the tapped comment to the view
        // model.
        binding.commentsRecyclerView.adapter = CommentsListAdapter(
            onLikeClick = {
                viewModel.sendAction(Action.OnCommentLiked(it))
            },
            onDislikeClick = {
                viewModel.sendAction(Action.OnCommentDisliked(it))
            },
            onDeleteClick = {
                viewModel.sendAction(Action.OnDeleteClicked(it))
            }
        )

        // Draws a vertical divider between comment rows.
        binding.commentsRecyclerView.addItemDecoration(
            q_2(
                requireContext(), q_2.VERTICAL
            )
        )

        // The raw text is sent as typed. Blank input is blocked only because updateSendButton
        // disables the button.
        binding.sendButton.setOnClickListener {
            viewModel.sendAction(Action.OnSendClicked(binding.newCommentTextView.text.toString()))
        }
        // Any touch on the list hides the keyboard. Returning false leaves the event unconsumed,
        // so scrolling and item clicks still work.
        binding.commentsRecyclerView.setOnTouchListener { _, _ ->
            val imm: InputMethodManager? = binding.root.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(binding.root.windowToken, 0)
            false
        }
        binding.newCommentTextView.addTextChangedListener(NewCommentWatcher(this, binding))
        // Sets the starting state for the empty field; the watcher updates it on every edit.
        updateSendButton(binding)

        val state = viewModel.state
        // One flow drives both the content section and the form, so each emission redraws both.
        stateJob =
            state.onEach { data ->
                when (val content = data.data) {
                    is Content.Comments -> {
                        binding.messageLayout.isVisible = true
                        val adapter = binding.commentsRecyclerView.adapter as CommentsListAdapter
                        adapter.submitList(content.comments)
                        binding.hostTextView.text = content.lentaListItem.message.author
                        binding.officialImageView.isVisible =
                            content.lentaListItem.message.uid in OfficialAccounts.ids()
                        // The formatter is rebuilt on every emission, and month names follow the
                        // device locale.
                        val pattern = "d MMMM yyyy HH:mm"
                        val simpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())
                        binding.dateTextView.text =
                            simpleDateFormat.format(content.lentaListItem.message.createdAt)
                        binding.textTextView.text = content.lentaListItem.message.message
                        // Covers all four message kinds. Common and developer messages get fixed
                        // symbols, metro messages get the metro label plus station names in the UI
                        // language, and ground transport gets its type label and number.
                        binding.titleTextView.text =
                            when (val message = content.lentaListItem.message) {
                                is Message.CommonMessage -> {
                                    "\u26A1\uFE0F"
                                }
                                is Message.MetroMessage -> {
                                    // For example, stations A and B give "<metro label>: A, B",
                                    // and an empty station list gives just the label.
                                    val metroTitle = StringBuilder(binding.root.context.getString(R.string.lenta_transport_metro))
                                    val metroStationsString = message.stations.joinToString(separator = ", ") {
                                        it.getRusOrEngName(ViewUtils.isRussianLanguage())
                                    }
                                    // The blank check trims, the appended list is left as joined
                                    if (metroStationsString.trim().isEmpty()) {
                                        metroTitle.toString()
                                    } else {
                                        "$metroTitle: $metroStationsString"
                                    }
                                }
                                is Message.OnGroundTransportMessage -> {
                                    "${binding.root.context.getString(message.type.displayName())} ${message.transportNumber}"
                                }
                                is Message.DevelopersMessage -> {
                                    "\uD83D\uDEE0"
                                }
                            }
                        // Shows the empty-state text when the loaded comment list is empty.
                        binding.noCommentsTextView.isVisible = content.comments.isEmpty()
                    }
                    // Clears the list and hides the header while loading, so comments from the
                    // previous message are not shown.
                    Content.Loading -> {
                        val adapter = binding.commentsRecyclerView.adapter as CommentsListAdapter
                        adapter.submitList(listOf())
                        binding.messageLayout.isVisible = false
                    }
                }
                // Unauthorized users see only the sign-in prompt. Authorized users lose the send
                // button while form.progress is true, which stops repeat sends during a post.
                when (val form = data.userForm) {
                    UserForm.Unauthorized -> {
                        binding.newCommentLayout.isVisible = false
                        binding.sendButton.isVisible = false
                        binding.authTextView.isVisible = true
                    }
                    is UserForm.Authorized -> {
                        binding.newCommentLayout.isVisible = true
                        binding.sendButton.isVisible = !form.progress
                        binding.authTextView.isVisible = false
                    }
                }
            }.launchIn(viewModel.viewModelScope)
        val signalChannel = viewModel.signalChannel
        // Each signal gets a new collector bound to this fragment.
        formJob = signalChannel.onEach { LentaCommentsEventCollector(this@LentaCommentsDialog).collect(it)
        }.launchIn(viewModel.viewModelScope)
        return dialog
    }

    /**
     * Registered by ShowListener. On expansion, the sheet is resized to 90% of the activity
     * display height, so a height of 2000 px gives 1800 px.
     */
    val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        val layoutParams = bottomSheet.layoutParams
                        val displaymetrics = DisplayMetrics()
                        (context as? Activity)
                            ?.windowManager?.defaultDisplay?.getMetrics(displaymetrics)
                        layoutParams.height = (displaymetrics.heightPixels * 0.9).toInt()
                        bottomSheet.layoutParams = layoutParams
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                    }
                    BottomSheetBehavior.STATE_DRAGGING -> {
                    }
                    BottomSheetBehavior.STATE_SETTLING -> {
                    }
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                    }
                    else -> {
                        // Any other state, such as hidden, pushes the sheet back to expanded.
                        // behavior is already set because ShowListener assigns it before
                        // registering this callback.
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }

    /**
     * The button is enabled and opaque only when the field has non-whitespace text; otherwise it
     * is disabled at 0.4 alpha.
     */
    fun updateSendButton(binding: ThreadMessageBindingBase) {
        val isInputValid = !binding.newCommentTextView.text.isNullOrBlank()
        binding.sendButton.isEnabled = isInputValid
        binding.sendButton.alpha = if (isInputValid) 1.0f else 0.4f
    }

    /**
     * Assigned in onCreateDialog. Reading it earlier throws.
     */
    lateinit var binding: ThreadMessageBindingBase
    /**
     * Assigned only in ShowListener.onShow, so it is unset until the dialog is first shown.
     */
    lateinit var behavior: BottomSheetBehavior<*>
    /**
     * Resolved through Koin and scoped to this fragment.
     */
    val viewModel: CommentsContract by viewModel()
    /**
     * Collector of one-off signals, cancelled in onDestroy.
     */
    private var formJob: Job? = null
    /**
     * Collector of the screen state, cancelled in onDestroy.
     */
    private var stateJob: Job? = null
}
