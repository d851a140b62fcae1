package settings

import android.content.Context
import android.content.DialogInterface
import androidx.core.content.edit
import androidx.navigation.m_2
import analytics.AnalyticsLogger
import enums.EnumUnboxing

/**
 * The language dialog's OK: keeps the language chosen (its code under "language", which
 * LocaleUtils reads; none for the system's) and restarts the screen in it. With no row chosen
 * nothing changes.
 */
class LanguageConfirmListener(
    private val fragment: SettingsFragment,
    private val languages: Array<String>
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        if (fragment.selectedLanguage < 0) return
        AnalyticsLogger.logEvent("language", LanguageLogger(languages, fragment))
        val code = m_2.getLanguageCode(EnumUnboxing.values(3)[fragment.selectedLanguage])
        val activity = fragment.requireActivity()
        activity.getSharedPreferences("DEFAULT", Context.MODE_PRIVATE).edit(commit = true) {
            if (code.isEmpty()) remove("language") else putString("language", code)
        }
        activity.finish()
        activity.startActivity(activity.intent)
    }
}
