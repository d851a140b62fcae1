package settings

class LanguageLogger(
    private val languages: Array<out String>,
    private val fragment: SettingsFragment): (HashMap<String, String>) -> Unit {

  override fun invoke(p1: HashMap<String, String>) {
    // Throws if no language was selected, since selectedLanguage is then -1.
    p1["lang"] = languages[fragment.selectedLanguage]
  }
}
