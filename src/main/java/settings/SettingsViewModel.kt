package settings

import android.content.Context
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.navigation.m_2
import app.navigation.ItemStateLiveData
import app.util2.LocaleUtils
import app.util2.PreferencesStore
import app.util2.ResourceProvider
import com.google.firebase.auth.FirebaseUser
import enums.EnumUnboxing
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import plus.yeti.plantain.R

/**
 * The settings screen's state (read by SettingsFragmentBinding) and its one-time events (handled
 * by SettingsFragment).
 */
class SettingsViewModel(private val resourceProvider: ResourceProvider) : ViewModel(), KoinComponent {

    @JvmField val events = ItemStateLiveData<Event>()

    /** The signed-in user, null when signed out. */
    @JvmField val user = ObservableField<FirebaseUser>()
    @JvmField val status = ObservableField<String>()
    @JvmField val userEmail = ObservableField<String>()

    /** The label of the app's language. */
    @JvmField val language = ObservableField<String>()

    /** The background reading switch: on or off, and its text. */
    @JvmField val notificationEnabled = ObservableBoolean(false)
    @JvmField val notificationText = ObservableField<String>()
    @JvmField val backgroundReaderEnabled = ObservableBoolean(false)

    /** Shows the donate entry (the donate feature flag). */
    @JvmField val toolbarExpanded = ObservableBoolean(false)

    /** The support address, shown under the support entry. */
    @JvmField val email: String = resourceProvider.getString(R.string.settings_support_email)

    /** Shows who is signed in whenever user changes. */
    val userObserver = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val current = user.get()
            userEmail.set(current?.email)
            status.set(current?.let { resourceProvider.getFormattedString(R.string.settings_signed_in_as, it.displayName ?: "") })
        }
    }

    /**
     * Fills the screen in the given mode (0, the settings tab): the saved language, none saved
     * being the system's.
     */
    fun setMode(mode: Int) {
        val saved = LocaleUtils.getSavedLanguage(get<Context>(), "")
        val value = EnumUnboxing.values(3).firstOrNull { m_2.getLanguageCode(it) == saved } ?: 3
        language.set(resourceProvider.getString(m_2.getLanguageNameRes(value)))
    }

    /**
     * Background reading on or off: the switch shows it, the choice is kept, and the screen turns
     * the reading component on or off.
     */
    fun onBackgroundReaderChanged(enabled: Boolean) {
        backgroundReaderEnabled.set(enabled)
        notificationEnabled.set(enabled)
        notificationText.set(resourceProvider.getString(if (enabled) R.string.settings_background_on else R.string.settings_background_off))
        PreferencesStore.instance.isBackgroundReaderEnabled = enabled
        events.addItem(Event.SetBackgroundReading(enabled))
    }
}
