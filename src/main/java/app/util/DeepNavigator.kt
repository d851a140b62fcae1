package app.util

import android.content.Intent
import app.devices.DeviceFragment
import app.util2.PreferencesStore
import shared.SharedUtils

/**
 * Opens the screen a deep link names, from the "deeplink" extra or the intent's data.
 */
class DeepNavigator(private val navigator: Navigator) {

    fun show(intent: Intent) {
        val deeplink = intent.getStringExtra("deeplink")
        show(if (deeplink.isNullOrEmpty()) intent.dataString ?: return else deeplink)
    }

    /**
     * The screen is the one of the first path prefix (SharedUtils.toPathPrefix: 1 devices/, 2 faq/,
     * 3 subway/, 4 settings/, 5 payment/, 6 lenta/, 7 market/) the link holds after its scheme,
     * as its host ("plantain://devices") or in its path ("https://app.example/devices/"); what
     * follows the prefix is the FAQ's question number or the payment's card number (else the card
     * read last). A link that names none of them goes home.
     */
    fun show(deeplink: String) {
        val link = "/" + deeplink.substringAfter("://") + "/"
        val prefix = (1..7).map { it to link.indexOf("/" + SharedUtils.toPathPrefix(it)) }
            .filter { it.second >= 0 }
            .minByOrNull { it.second }
        val rest = prefix?.let { link.substring(it.second + 1 + SharedUtils.toPathPrefix(it.first).length).trim('/') }
        when (prefix?.first) {
            1 -> navigator.bottomNavActivity.openFragment(DeviceFragment())
            2 -> navigator.openFaq(rest?.toIntOrNull())
            3 -> navigator.openMain(null, null)
            4 -> navigator.openTab(5)
            5 -> (rest?.takeIf { it.isNotEmpty() } ?: PreferencesStore.getInstance().lastCardNumber)
                ?.let { navigator.openPayment(it) } ?: navigator.openHome()
            6 -> navigator.openTab(1)
            7 -> navigator.openTab(4)
            else -> navigator.openHome()
        }
    }
}
