package reader

import android.content.Intent
import android.provider.Settings
import android.view.View

/**
 * The NFC information block's button: opens the system's NFC settings.
 */
class NfcSettingsClickListener(private val fragment: ReaderFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
    }
}
