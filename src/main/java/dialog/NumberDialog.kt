package dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat

/**
 * The launcher shortcut that tops up the main card: set with the label and the payment link, or
 * taken away when the link is null.
 */
object NumberDialog {
    private const val ID = "pay_main_card"

    fun update(context: Context, label: String, uri: Uri?) {
        if (uri == null) {
            ShortcutManagerCompat.removeDynamicShortcuts(context, listOf(ID))
        } else {
            ShortcutManagerCompat.pushDynamicShortcut(
                context,
                ShortcutInfoCompat.Builder(context, ID).setShortLabel(label).setIntent(Intent(Intent.ACTION_VIEW, uri)).build()
            )
        }
    }
}
