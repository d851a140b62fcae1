/*
 * Binds the settings screen to a SettingsViewModel. Each of seven observables on the model (user,
 * status, language, user email, notification text, notification enabled, toolbar expanded) has its
 * own registration slot and dirty bit. Replacing the model, or a full invalidation, sets bits that
 * make executeBindings re-register all of them and push only the values whose bits are set. The
 * notification switch writes its state back through an inverse listener, and the sign-in button's
 * clicks reach onClick through clickHandler.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.firebase.auth.FirebaseUser;

import adapters.CompoundButtonAdapter;
import adapters.TextBinder;
import analytics.AnalyticsLogger;
import listener.ClickHandler;
import plus.yeti.plantain.R;
import settings.AnalyticsEvents;
import settings.Event;
import settings.SettingsViewModel;
import adapters.BindingAdapters;

public final class SettingsFragmentBinding extends SettingsFragmentBindingBase implements ClickHandler.ClickCallback {

  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  // Writes the switch state back into the view model.
  public InverseBindingListener notificationSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
    @Override
    public final void onChange() {
      // When the model and its flag are non-null, the checked state is stored in
      // notificationEnabled. Its registered change callback then sets bit 0x20 for the next
      // rebind.
      boolean checked = notificationSwitch.isChecked();
      SettingsViewModel model = viewModel;
      if (model != null) {
        ObservableBoolean enabled = model.notificationEnabled;
        boolean notNull = enabled != null;
        if (notNull) {
          enabled.set(checked);
        }
      }
    }
  };
  /**
   * Bits 0x1 to 0x40 match observable slots 0 to 6, 0x80 marks a new view model and 0x100 a full
   * invalidation. The constructor's invalidateAll replaces the -1 initializer with 0x100.
   */
  public long dirtyFlags = -1L;

  static {
    // Ids fill slots 11 to 23 of the 24-slot array. Slots 0 to 10 come from binding tags, and only
    // those views have their tags cleared in the constructor.
    viewsWithIds.put(R.id.toolbar, 11);
    viewsWithIds.put(R.id.menuLayout, 12);
    viewsWithIds.put(R.id.tFaq, 13);
    viewsWithIds.put(R.id.tvShare, 14);
    viewsWithIds.put(R.id.tvJoinTelegram, 15);
    viewsWithIds.put(R.id.tvJoinChat, 16);
    viewsWithIds.put(R.id.tvSupport, 17);
    viewsWithIds.put(R.id.tvPrivacy, 18);
    viewsWithIds.put(R.id.languageLayout, 19);
    viewsWithIds.put(R.id.backgroundReaderLayout, 20);
    viewsWithIds.put(R.id.tvBackgroundReading, 21);
    viewsWithIds.put(R.id.termsLayout, 22);
    viewsWithIds.put(R.id.authLayout, 23);
  }

  public final ClickHandler clickHandler;

  public SettingsFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, viewsWithIds));
  }

  private SettingsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
          (TextView) bindings[10],
          (Button) bindings[2],
          (Button) bindings[6],
          (Button) bindings[9],
          (Switch) bindings[3],
          (TextView) bindings[8],
          (TextView) bindings[13],
          (TextView) bindings[21],
          (TextView) bindings[16],
          (TextView) bindings[15],
          (TextView) bindings[18],
          (TextView) bindings[14],
          (TextView) bindings[5],
          (TextView) bindings[4],
          (TextView) bindings[7],
          (TextView) bindings[17],
          (TextView) bindings[1]);

    emailView.setTag(null);
    languageView.setTag(null);
    signInButton.setTag(null);
    signOutButton.setTag(null);
    notificationSwitch.setTag(null);
    statusView.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    signedInLabel.setTag(null);
    userEmailLabel.setTag(null);
    signedOutLabel.setTag(null);
    progressView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Created after the views are mapped; it is attached to signInButton on the first full rebind.
    this.clickHandler = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldChangeFlags) {
    // Each case's index is the slot used by updateRegistration in executeBindings, so the two must
    // stay in step whenever an observable is added.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelUser((ObservableField<FirebaseUser>) object, fieldChangeFlags);
      case 1 :
        return onChangeViewModelStatus((ObservableField<String>) object, fieldChangeFlags);
      case 2 :
        return onChangeViewModelLang((ObservableField<String>) object, fieldChangeFlags);
      case 3 :
        return onChangeViewModelUserEmail((ObservableField<String>) object, fieldChangeFlags);
      case 4 :
        return onChangeViewModelNotificationText((ObservableField<String>) object, fieldChangeFlags);
      case 5 :
        return onChangeViewModelNotificationEnabled((ObservableBoolean) object, fieldChangeFlags);
      case 6 :
        return onChangeViewModelToolbarExpanded((ObservableBoolean) object, fieldChangeFlags);
    }
    return false;
  }
  private boolean onChangeViewModelUser(ObservableField<FirebaseUser> viewModelUser, int fieldId) {
    // Only a change id of 0 sets the bit and asks for a rebind; the same pattern repeats in each
    // handler below.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelStatus(ObservableField<String> viewModelStatus, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLang(ObservableField<String> viewModelLang, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUserEmail(ObservableField<String> viewModelUserEmail, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNotificationText(ObservableField<String> viewModelNotificationText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNotificationEnabled(ObservableBoolean viewModelNotificationEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelToolbarExpanded(ObservableBoolean viewModelToolbarExpanded, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Save current dirty flags and reset.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    SettingsViewModel viewModel = this.viewModel;

    boolean notificationEnabled;
    String status;
    String email;
    String userEmail;
    String notificationText;
    String language;
    int signedOutVisibility;
    boolean toolbarExpanded;
    int signedInVisibility;
    // 0x1ff covers all nine bits. Each observable is re-read only when its own bit, 0x80 or 0x100
    // is set, which is why every mask below contains 0x180.
    if ((dirtyFlags & 0x1ffL) != 0L) {
      long userFlags = dirtyFlags & 0x181L;
      if (userFlags != 0L) {
        ObservableField<FirebaseUser> viewModelUser = viewModel != null ? viewModel.user : null;
        updateRegistration(0, viewModelUser);
        // A null model, a null user field and a null user all count as no user.
        FirebaseUser user = viewModelUser != null ? viewModelUser.get() : null;
        boolean userNull = user == null;
        boolean userNotNull = user != null;
        if (userFlags != 0L) {
          dirtyFlags |= userNull ? 4096L : 2048L;
        }
        if ((dirtyFlags & 0x181L) != 0L) {
          dirtyFlags |= userNotNull ? 1024L : 512L;
        }
        // With no user, the sign-in views get visibility 0 (VISIBLE) and the signed-in views get 8
        // (GONE); a signed-in user swaps them. Example: a null user gives signedOutVisibility 0
        // and signedInVisibility 8.
        signedOutVisibility = 8;
        if (userNull) {
          signedInVisibility = 8;
        } else {
          signedInVisibility = 0;
        }
        if (!userNotNull) {
          signedOutVisibility = 0;
        }
      } else {
        // These defaults are never applied, because the views are updated only under mask 0x181.
        signedOutVisibility = 0;
        signedInVisibility = 0;
      }
      if ((dirtyFlags & 0x182L) != 0L) {
        ObservableField<String> viewModelStatus = viewModel != null ? viewModel.status : null;
        updateRegistration(1, viewModelStatus);
        // Status, language and the other string values fall back to null when the model or the
        // field is missing.
        status = viewModelStatus != null ? viewModelStatus.get() : null;
      } else {
        status = null;
      }
      if ((dirtyFlags & 0x184L) != 0L) {
        ObservableField<String> viewModelLang = viewModel != null ? viewModel.language : null;
        updateRegistration(2, viewModelLang);
        language = viewModelLang != null ? viewModelLang.get() : null;
      } else {
        language = null;
      }
      // email is a plain field, not an observable, so it is refreshed only when the model is
      // replaced or everything is invalidated.
      if ((dirtyFlags & 0x180L) != 0L && viewModel != null) {
        email = viewModel.email;
      } else {
        email = null;
      }
      if ((dirtyFlags & 0x188L) != 0L) {
        ObservableField<String> viewModelUserEmail = viewModel != null ? viewModel.userEmail : null;
        updateRegistration(3, viewModelUserEmail);
        userEmail = viewModelUserEmail != null ? viewModelUserEmail.get() : null;
      } else {
        userEmail = null;
      }
      if ((dirtyFlags & 0x190L) != 0L) {
        ObservableField<String> viewModelNotificationText = viewModel != null ? viewModel.notificationText : null;
        updateRegistration(4, viewModelNotificationText);
        notificationText = viewModelNotificationText != null ? viewModelNotificationText.get() : null;
      } else {
        notificationText = null;
      }
      if ((dirtyFlags & 0x1a0L) != 0L) {
        ObservableBoolean viewModelNotificationEnabled = viewModel != null ? viewModel.notificationEnabled : null;
        updateRegistration(5, viewModelNotificationEnabled);
        // A missing model or flag reads as false, which unchecks the switch.
        notificationEnabled = viewModelNotificationEnabled != null && viewModelNotificationEnabled.get();
      } else {
        notificationEnabled = false;
      }
      if ((dirtyFlags & 0x1c0L) != 0L) {
        ObservableBoolean viewModelToolbarExpanded = viewModel != null ? viewModel.toolbarExpanded : null;
        updateRegistration(6, viewModelToolbarExpanded);
        toolbarExpanded = viewModelToolbarExpanded != null && viewModelToolbarExpanded.get();
      } else {
        toolbarExpanded = false;
      }
    } else {
      signedInVisibility = 0;
      toolbarExpanded = false;
      language = null;
      notificationEnabled = false;
      notificationText = null;
      status = null;
      signedOutVisibility = 0;
      email = null;
      userEmail = null;
    }

    if ((dirtyFlags & 0x180L) != 0L) {
      TextBinder.setText(this.emailView, email);
    }
    if ((dirtyFlags & 0x184L) != 0L) {
      TextBinder.setText(this.languageView, language);
    }
    // Listeners are installed once, on full invalidation, rather than on every rebind.
    if ((dirtyFlags & 0x100L) != 0L) {
      this.signInButton.setOnClickListener(this.clickHandler);
      CompoundButtonAdapter.setCheckedListener(this.notificationSwitch, notificationSwitchandroidCheckedAttrChanged);
    }
    if ((dirtyFlags & 0x181L) != 0L) {
      // signInButton and signedInLabel follow signedOutVisibility; signOutButton, statusView and
      // signedOutLabel follow signedInVisibility.
      this.signInButton.setVisibility(signedOutVisibility);
      this.signOutButton.setVisibility(signedInVisibility);
      this.statusView.setVisibility(signedInVisibility);
      this.signedInLabel.setVisibility(signedOutVisibility);
      this.signedOutLabel.setVisibility(signedInVisibility);
    }
    if ((dirtyFlags & 0x1a0L) != 0L) {
      CompoundButtonAdapter.setChecked(this.notificationSwitch, notificationEnabled);
    }
    if ((dirtyFlags & 0x190L) != 0L) {
      // The notification text is set as the switch's own label.
      TextBinder.setText(this.notificationSwitch, notificationText);
    }
    if ((dirtyFlags & 0x182L) != 0L) {
      TextBinder.setText(this.statusView, status);
    }
    if ((dirtyFlags & 0x188L) != 0L) {
      TextBinder.setText(this.userEmailLabel, userEmail);
    }
    if ((dirtyFlags & 0x1c0L) != 0L) {
      // progressView is shown while the toolbar is expanded and hidden when the model or the flag
      // is missing.
      BindingAdapters.setVisible(this.progressView, toolbarExpanded);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Sets only 0x100, which every mask includes, so the next rebind refreshes all views and
      // installs the listeners.
      dirtyFlags = 256L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 4 is accepted and routed through setViewModel; other ids report false.
    if (4 == variableId) {
      setViewModel((SettingsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(SettingsViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        // 0x80 is part of every mask in executeBindings, so a new model re-registers all seven
        // observables and refreshes every view.
        dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }

  // Sign-in button click: asks the view model to start signing in.
  @Override
  public final void onClick(int sourceId) {
    // sourceId is ignored, since clickHandler is the only listener built here. With a null view
    // model the click does nothing; otherwise a SignIn event is queued and logged under the
    // settings analytics category.
    SettingsViewModel viewModel = this.viewModel;
    boolean viewModelNotNull = viewModel != null;
    if (viewModelNotNull) {
      viewModel.events.addItem(new Event.SignIn());
      AnalyticsLogger.logEvent("signing", AnalyticsEvents.SETTINGS);
    }
  }
}
