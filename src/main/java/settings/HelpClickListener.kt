package settings

import android.view.View

/**
 * The settings screen's clicks on the FAQ (kind 0) and the language (1).
 */
class HelpClickListener(private val fragment: SettingsFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.navigator.openFaq()
            else -> fragment.viewModel.events.addItem(Event.ChangeLanguage())
        }
    }
}
