package settings

import android.content.Intent
import android.net.Uri
import android.view.View

/**
 * The settings screen's clicks on sign-out (kind 0) and on writing to support (1, an e-mail to the
 * support address).
 */
class AccountClickListener(private val fragment: SettingsFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.viewModel.events.addItem(Event.SignOut())
            else -> try {
                fragment.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + fragment.viewModel.email)))
            } catch (e: Exception) {
                fragment.showGenericError()
            }
        }
    }
}
