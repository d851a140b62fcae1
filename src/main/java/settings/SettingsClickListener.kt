package settings

import android.view.View
import android.widget.Toast
import plus.yeti.plantain.R

/**
 * The settings screen's clicks on the version entry (kind 0: shows the app's version), the
 * channel (1) and the background reading switch (2).
 */
class SettingsClickListener(private val fragment: SettingsFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val context = fragment.requireContext()
                val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
                Toast.makeText(context, context.getString(R.string.settings_version, version), Toast.LENGTH_LONG).show()
            }
            1 -> fragment.viewModel.events.addItem(Event.JoinChannel())
            else -> fragment.viewModel.onBackgroundReaderChanged(fragment.binding.notificationSwitch.isChecked)
        }
    }
}
