/*
 * Runs the settings screen. onCreateView seeds SettingsViewModel with the user, the mode and the
 * background-reader state, then binds the layout. onViewCreated attaches click listeners and
 * starts observing viewModel.events. eventHandler sends each Event to navigation, sign-in or
 * sign-out through AuthRepository, Telegram links, a language dialog, or enabling a manifest
 * component. Actions that need the network go through runWhenOnline, which offers a retry snackbar
 * while offline. onViewCreated depends on binding having been assigned in onCreateView.
 */
package settings

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope

import app.binding.SettingsFragmentBindingBase
import app.clicks.DialogDismissListener
import app.navigation.BaseToolbarFragment
import app.navigation.ItemStateObserver
import app.util2.NetworkMonitor
import app.util2.PreferencesStore

import auth.AuthRepository

import ads.Advertising

import com.google.android.material.snackbar.Snackbar
import com.google.firebase.auth.FirebaseAuth

import dialogs.ProgressDialog

import enums.EnumUnboxing

import kotlinx.coroutines.launch

import analytics.AnalyticsLogger

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import plus.yeti.plantain.MainActivity
import plus.yeti.plantain.R

import outcome.Success

import users.UserIdentity

import java.util.Locale

class SettingsFragment: BaseToolbarFragment() {

  companion object {
    /**
     * Mode passed to viewModel.setMode each time the view is created.
     */
    const val initialValue = 0
  }

  /**
   * Assigned in onCreateView; reading it before then throws UninitializedPropertyAccessException.
   */
  lateinit var binding: SettingsFragmentBindingBase
  val viewModel by viewModel<SettingsViewModel>()
  /**
   * Built on first sign-in and reused afterwards; requireContext makes that first use fail if the
   * fragment is detached.
   */
  private val loadingDialog by lazy { ProgressDialog(requireContext()) }
  /**
   * Koin passes this fragment as a construction parameter when the repository is first accessed.
   */
  private val authRepository
          by inject<AuthRepository> { parametersOf(this) }
  private val analytics by inject<Advertising>()

  /**
   * Registered in onViewCreated with viewLifecycleOwner, so it is tied to the view's lifecycle
   * rather than the fragment's.
   */
  private val eventHandler = ItemStateObserver<Event> { event ->
    when(event) {
      is Event.OpenSignIn -> {
        baseActivity.setBottomNavVisible(false)
        navigator.openSignIn()
      }
      is Event.Dismiss -> {
        baseActivity.setBottomNavVisible(false)
        navigator.close(null)
      }
      is Event.ShareLink -> navigator.shareLink(link = event.link, title = event.title)
      is Event.SignIn -> runWhenOnline { viewLifecycleOwner.lifecycleScope.launch {
        // The coroutine runs in the view's lifecycleScope and is cancelled if the view is
        // destroyed mid sign-in.
        loadingDialog.show()
        val result = authRepository.signIn()
        // Only a Success clears the synced flag and reloads; any other result just closes the
        // dialog.
        if (result is Success<*>) {
          PreferencesStore.getInstance().setSynced(false)
          navigator.reload()
        }
        // Called with isError = false on both paths, including a failed sign-in.
        loadingDialog.finish(isError = false)
      } }
      is Event.SignOut -> runWhenOnline {
        viewLifecycleOwner.lifecycleScope.launch {
          // On success, clears sync and identity, then pushes FirebaseAuth's current user into
          // viewModel.user so userObserver sees the change; failures are only logged.
          authRepository.signOut().onSuccess {
            PreferencesStore.getInstance().setSynced(false)
            UserIdentity.update(requireContext(), "", null)
            viewModel.user.set(FirebaseAuth.getInstance().currentUser)
            AnalyticsLogger.log(this, "User logged out: ${FirebaseAuth.getInstance().currentUser}")
          }.onFailure { error ->
            AnalyticsLogger.logError(this, "SignOut failed", error)
          }
        }
      }
      is Event.OpenTarget -> {
        // this event carries no target, so there is nothing to open
        if (context != null) {
          Unit
        }
      }
      is Event.JoinChannel -> try {
        // startActivity throws when no app handles the VIEW intent; the catch then logs the error,
        // records a failure event and shows a snackbar.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_channel")))
        // Channel and chat both log joinTelegram; only the parameter logger passed differs.
        AnalyticsLogger.logEvent("joinTelegram", ChannelLogger)
      }
      catch (e: Exception) {
        AnalyticsLogger.logError(this, "joinTelegram", e)
        AnalyticsLogger.logEvent("joinTelegram", FailChannelLogger)
        showGenericError()
      }
      is Event.JoinChat -> try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/joinchat/EXAMPLE_INVITE")))
        AnalyticsLogger.logEvent("joinTelegram", ChatLogger)
      }
      catch (e: Exception) {
        AnalyticsLogger.logError(this, "joinTelegram", e)
        AnalyticsLogger.logEvent("joinTelegram", FailChatLogger)
        showGenericError()
      }
      is Event.Back -> navigator.back()
      is Event.ChangeLanguage -> {
        // Names follow the order of EnumUnboxing.values(3), so a dialog index maps back to the
        // same position.
        val languages = EnumUnboxing.values(3).map { getString(androidx.navigation.m_2.getLanguageNameRes(it)) }
        val languagesArray = languages.toTypedArray()
        // No item is preselected (-1); both language listeners get this fragment, and the confirm
        // listener also gets the names.
        val builder = AlertDialog.Builder(requireContext())
          .setTitle(getString(R.string.app_language))
          .setCancelable(true)
          .setNegativeButton(
            R.string.cancel,
            DialogDismissListener.DISMISS
          )
          .setPositiveButton(
            R.string.ok,
            LanguageConfirmListener(
              this,
              languagesArray
            )
          )
          .setSingleChoiceItems(languagesArray, -1, LanguageSelectListener(this))

        val alertDialog = builder.create()
        alertDialog.show()
      }
      is Event.SetBackgroundReading -> requireContext().packageManager.setComponentEnabledSetting(
        ComponentName("plus.yeti.plantain", "plus.yeti.plantain.ForegroundReadingActivity"),
        if (event.enabled) PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
        PackageManager.DONT_KILL_APP
      )
      is Event.OpenPrivacy -> {
        // Only a default-locale language of ru gets the Russian page; every other language gets
        // the English one.
        navigator.openUrl(url = when (Locale.getDefault().language) {
          "ru" -> "https://app.example/privacy/policy_ru.html"
          else -> "https://app.example/privacy/policy_en.html"
        })
      }
    }
  }


  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // If the base class returns no view, this returns null before the view model is touched and
    // binding stays unassigned.
    val view = super.onCreateView(inflater, container, savedInstanceState)?: return null
    viewModel.toolbarExpanded.set(android.support.v4.media.AppHelpers.isFeatureEnabled(28))
    // Adding the callback before notifyChange makes userObserver run once at once with the current
    // user.
    viewModel.user.addOnPropertyChangedCallback(viewModel.userObserver)
    viewModel.user.notifyChange()
    viewModel.setMode(initialValue)
    // The stored flag goes both into the field and into onBackgroundReaderChanged before the
    // layout is bound.
    val backgroundReaderEnabled = PreferencesStore.getInstance().isBackgroundReaderEnabled
    viewModel.backgroundReaderEnabled.set(backgroundReaderEnabled)
    viewModel.onBackgroundReaderChanged(backgroundReaderEnabled)
    // Binding comes after seeding, so the layout's first bind sees those values.
    binding = SettingsFragmentBindingBase.bind(view)
    binding.setViewModel(viewModel)
    return view
  }

  override val layoutId: Int get() {
    return R.layout.fragment_settings
  }

  override fun onResume() {
    super.onResume()
    // Re-selects the settings tab on every resume, including returns from sign-in or other
    // screens.
    baseActivity.selectTab(MainActivity.BottomNavi.SETTINGS)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Listener classes are reused across views, told apart only by the index, e.g.
    // SettingsClickListener with 0, 1 and 2.
    view.findViewById<View>(R.id.versionView).setOnClickListener(SettingsClickListener(this, 0))
    binding.progressView.setOnClickListener(InfoClickListener(this, 0))
    binding.faqView.setOnClickListener(HelpClickListener(this, 0))
    binding.joinChatView.setOnClickListener(CommunityClickListener(this, 0))
    binding.joinTelegramView.setOnClickListener(SettingsClickListener(this, 1))
    binding.supportView.setOnClickListener(AccountClickListener(this, 1))
    binding.privacyView.setOnClickListener(InfoClickListener(this, 1))
    binding.languageView.setOnClickListener(HelpClickListener(this, 1))
    binding.shareView.setOnClickListener(CommunityClickListener(this, 1))
    binding.notificationSwitch.setOnClickListener(SettingsClickListener(this, 2))
    binding.signOutButton.setOnClickListener(AccountClickListener(this, 0))
    // forces the lazily injected repository to be created
    authRepository
    // Observation starts only after the click listeners are in place.
    viewModel.events.observe(viewLifecycleOwner, eventHandler)
    // Re-reads the FirebaseAuth user on every view creation, which notifies userObserver.
    viewModel.user.set(FirebaseAuth.getInstance().currentUser)
  }

  /**
   * Index of the language picked in the dialog; -1 means none yet, and LanguageLogger indexes with
   * it directly.
   */
  var selectedLanguage = -1
  override fun onDestroyView() {
    super.onDestroyView()
  }

  /**
   * Runs action at once when connected. Offline, the snackbar's refresh action repeats the same
   * check, so each tap while offline shows a new snackbar. Does nothing when detached.
   */
  fun runWhenOnline(action: () -> Unit) {
    val context = context?: return
    if (!NetworkMonitor.isNetworkConnected(context.applicationContext)) {
      // requireView throws if the view is gone, so the snackbar needs the view alive and
      // authLayout present.
      Snackbar.make(
        requireView().findViewById<LinearLayout>(R.id.authLayout),
        R.string.no_internet_connection,
        Snackbar.LENGTH_INDEFINITE).setAction(
        R.string.refresh,
        { runWhenOnline(ActionWrapper(action)) })
        .show()
    } else action()
  }

  /**
   * Used by the Telegram handlers when startActivity fails; it shows on authLayout for
   * LENGTH_LONG.
   */
  fun showGenericError() {
    Snackbar.make(
      requireView().findViewById<LinearLayout>(R.id.authLayout),
      R.string.generic_error_message,
      Snackbar.LENGTH_LONG).show()
  }
}
