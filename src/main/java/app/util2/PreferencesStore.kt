package app.util2

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Keys in the "DEFAULT" file are shared with LocaleUtils and ViewUtils, which read "language"
 * directly.
 */
class PreferencesStore : KoinComponent {
  companion object {
    /**
     * Only one store reads the file; every method goes through this instance even when called on
     * another PreferencesStore.
     */
    @get:JvmName("instance")
    val instance by lazyFast { PreferencesStore() }
    fun getInstance(): PreferencesStore = instance
  }

  /**
   * Needs a Context registered with Koin before the first instance is created.
   */
  val prefs: SharedPreferences = get<Context>().getSharedPreferences("DEFAULT", Context.MODE_PRIVATE)

  /**
   * Задает признак доступности рекламы
   *
   * @param available доступность рекламы
   */
  fun setAdAvailable(available: Boolean) {
    // edit applies asynchronously, so the value is in memory at once but may not yet be on disk.
    getInstance().prefs.edit {
      putBoolean("is_ad_available", available)
    }
  }

  /**
   * Задает последний номер карты
   *
   * @param cardNumber Последний номер карты
   */
  fun setLastCardNumber(cardNumber: String?) {
    // A null cardNumber removes the stored value.
    getInstance().prefs.edit {
      putString("last_card_number", cardNumber)
    }
  }

  val lastCardNumber: String? get() = getInstance().prefs.getString("last_card_number", null)

  /**
   * The author name of the user's last feed message (null before the first).
   */
  val authorName: String? get() = getInstance().prefs.getString("MESSAGE_AUTHOR_NAME", null)

  /**
   * When the user last sent a feed message (null before the first).
   */
  var lastMessageCreationDate: java.util.Date?
    get() = getInstance().prefs.getLong("LAST_MESSAGE_CREATION_DATE", 0L).takeIf { it != 0L }?.let { java.util.Date(it) }
    set(value) = getInstance().prefs.edit { putLong("LAST_MESSAGE_CREATION_DATE", value?.time ?: 0L) }

  /**
   * Возвращает сохранённое маркетинговое имя
   *
   * @return маркетинговое имя или null
   */
  fun getMarketingName(): String? = getInstance().prefs.getString("marketing_name", null)

  /**
   * Сохраняет маркетинговое имя
   *
   * @param marketingName маркетинговое имя
   */
  fun setMarketingName(marketingName: String?) {
    getInstance().prefs.edit {
      putString("marketing_name", marketingName)
    }
  }

  /**
   * Сохраняет признак принятия пользователем условий конфиденциальности
   *
   * @param privacyAccepted признак принятия пользователем условий конфиденциальности
   */
  fun setPrivacyAccepted(privacyAccepted: Boolean) {
    getInstance().prefs.edit {
      putBoolean("PRIVACY_ACCEPTED", privacyAccepted)
    }
  }

  /**
   * Возвращает признак принятия пользователем условий конфиденциальности
   *
   * @return признак принятия пользователем условий конфиденциальности
   */
  fun isPrivacyAccepted(): Boolean {
    // Reads false until the user has accepted.
    return getInstance().prefs.getBoolean("PRIVACY_ACCEPTED", false)
  }

  /**
   * Whether cards are read with the app in the background (its ForegroundReadingActivity entry
   * enabled); off until the user turns it on in the settings.
   */
  var isBackgroundReaderEnabled: Boolean
    get() = getInstance().prefs.getBoolean("background_reader_enabled", false)
    set(value) = getInstance().prefs.edit { putBoolean("background_reader_enabled", value) }

  /**
   * Marks the signed-in user's cards as synced with the cloud, or not yet (after a sign-in or out).
   */
  fun setSynced(synced: Boolean) {
    getInstance().prefs.edit { putBoolean("synced", synced) }
  }

  /**
   * Сохраняет выбранные станции в настройках пользователя
   *
   * @param startStationName  название стартовой станции
   * @param finishStationName название конечной станции
   */
  fun saveStations(startStationName: String?, finishStationName: String?) {
    // Both stations are written in one edit, so they are saved together; null removes a key.
    getInstance().prefs.edit {
      putString("start_station", startStationName)
      putString("finish_station", finishStationName)
    }
  }

  /**
   * Задает значение рейтинга
   *
   * @param warning значение
   */
  fun setRatingKey(warning: Int) {
    getInstance().prefs.edit {
      putInt("rating_key", warning)
    }
  }

  /**
   * The rating counter setRatingKey saved (0 before any).
   */
  fun getRatingKey(): Int = getInstance().prefs.getInt("rating_key", 0)

  /**
   * When the last session that checked for the rating began (RateUsCoroutine's LAST_SESSION_DATE;
   * 0 before any).
   */
  fun lastSessionDate(): Long = getInstance().prefs.getLong("LAST_SESSION_DATE", 0)
}
