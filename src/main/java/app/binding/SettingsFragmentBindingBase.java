/*
 * Abstract base holding the settings layout's views and its SettingsViewModel.
 * SettingsFragmentBinding supplies the views from its bindings array and implements setViewModel.
 * bind builds that subclass over a view that is already inflated.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import settings.SettingsViewModel;

public abstract class SettingsFragmentBindingBase extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;

  /**
   * Read by the subclass in executeBindings, in the switch's inverse listener and in onClick; set
   * through setViewModel.
   */
  public SettingsViewModel viewModel;

  public final TextView emailView;
  public final Button languageView;
  public final Button signInButton;
  public final Button signOutButton;
  public final Switch notificationSwitch;
  public final TextView statusView;
  public final TextView faqView;
  public final TextView backgroundReadingView;
  public final TextView joinChatView;
  public final TextView joinTelegramView;
  public final TextView privacyView;
  public final TextView shareView;
  public final TextView signedInLabel;
  public final TextView userEmailLabel;
  public final TextView signedOutLabel;
  public final TextView supportView;
  /**
   * A TextView whose visibility the subclass ties to the toolbarExpanded flag.
   */
  public final TextView progressView;

  public SettingsFragmentBindingBase(Object _bindingComponent, View _root,
      TextView emailView, Button languageView, Button signInButton, Button signOutButton,
      Switch notificationSwitch, TextView statusView, TextView faqView, TextView backgroundReadingView,
      TextView joinChatView, TextView joinTelegramView, TextView privacyView, TextView shareView,
      TextView signedInLabel, TextView userEmailLabel, TextView signedOutLabel,
      TextView supportView, TextView progressView) {
    // 7 is the number of observed-field slots, matching local ids 0 to 6 in the subclass's
    // onFieldChange.
    super(_bindingComponent, _root, 7);
    this.emailView = emailView;
    this.languageView = languageView;
    this.signInButton = signInButton;
    this.signOutButton = signOutButton;
    this.notificationSwitch = notificationSwitch;
    this.statusView = statusView;
    this.faqView = faqView;
    this.backgroundReadingView = backgroundReadingView;
    this.joinChatView = joinChatView;
    this.joinTelegramView = joinTelegramView;
    this.privacyView = privacyView;
    this.shareView = shareView;
    this.signedInLabel = signedInLabel;
    this.userEmailLabel = userEmailLabel;
    this.signedOutLabel = signedOutLabel;
    this.supportView = supportView;
    this.progressView = progressView;
  }

  public abstract void setViewModel(SettingsViewModel viewModel);

  public static SettingsFragmentBindingBase bind(View view) {
    // Passes a null binding component, so mapBindings runs against the given view without one.
    return new SettingsFragmentBinding(null, view);
  }

}
