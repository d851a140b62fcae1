package settings

import android.view.View

/**
 * The settings screen's clicks on the donate entry (kind 0) and the privacy policy (1).
 */
class InfoClickListener(private val fragment: SettingsFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.navigator.openDonate()
            else -> fragment.viewModel.events.addItem(Event.OpenPrivacy())
        }
    }
}
