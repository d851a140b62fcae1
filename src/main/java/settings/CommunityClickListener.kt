package settings

import android.view.View
import plus.yeti.plantain.R

/**
 * The settings screen's clicks on the chat (kind 0) and on sharing the app (1).
 */
class CommunityClickListener(private val fragment: SettingsFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.viewModel.events.addItem(Event.JoinChat())
            else -> fragment.viewModel.events.addItem(
                Event.ShareLink(fragment.getString(R.string.settings_share_link), fragment.getString(R.string.settings_share_title))
            )
        }
    }
}
