package app.util2

import android.content.Context
import android.os.Build
import android.os.LocaleList
import java.util.Locale

/**
 * Локализация
 *
 */
object LocaleUtils {
  /**
   * Возвращает сохранённый язык
   *
   * @return сохранённый язык
   */
  fun getSavedLanguage(context: Context?, defaultLanguage: String): String {
    // Falls back to defaultLanguage both when context is null and when nothing is saved under
    // "language".
    return context?.run {
      getSharedPreferences("DEFAULT", Context.MODE_PRIVATE).getString("language", null) ?: defaultLanguage
    } ?: defaultLanguage
  }

  /**
   * Устанавливает сохранённую локализацию из настроек
   *
   * @param context Контекст приложения
   * @return Обновлённый контекст приложения
   */
  fun applySavedLanguage(context: Context): Context {
    // Uses the system language when no language has been saved.
    return updateLocale(context, getSavedLanguage(context, Locale.getDefault().language))
  }

  /**
   * Устанавливает заданную локализацию
   *
   * @param context Контекст приложения
   * @return Обновлённый контекст приложения
   */
  fun updateLocale(context: Context, language: String?): Context {
    // From API 24 a new context is returned and must be used in place of the old one; before that
    // the shared resources are changed in place and the same context is returned.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      val locale = Locale(language)
      val configuration = context.resources.configuration
      val localeList = LocaleList(locale)
      // Also changes the process-wide default, so later Locale.getDefault calls return the applied
      // language.
      LocaleList.setDefault(localeList)
      configuration.setLocales(localeList)
      context.createConfigurationContext(configuration)
    }
    else {
      val resources = context.resources
      val configuration = resources.configuration
      Locale.setDefault(Locale(language).also { configuration.locale = it })
      resources.updateConfiguration(configuration, resources.displayMetrics)
      context
    }
  }
}
