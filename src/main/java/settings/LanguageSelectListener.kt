package settings

import android.content.DialogInterface

/**
 * The language dialog's rows: keeps the one chosen until OK.
 */
class LanguageSelectListener(private val fragment: SettingsFragment) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.selectedLanguage = which
    }
}
