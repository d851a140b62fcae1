/*
 * Reads the fragment's selectedLanguage at invoke time and stores that name under lang; -1 throws.
 */
package settings

class LanguageLogger(
    private val languages: Array<out String>,
    private val fragment: SettingsFragment): (HashMap<String, Any>) -> Unit {

  override fun invoke(p1: HashMap<String, Any>) {
    p1["lang"] = languages[fragment.selectedLanguage]
  }
}
