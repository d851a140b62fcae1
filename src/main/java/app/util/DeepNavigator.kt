package app.util

import android.content.Intent

/**
 * Opens the screen a deep link names, from the "deeplink" extra or the intent's data.
 */
class DeepNavigator(private val navigator: Navigator) {

    fun show(intent: Intent) {
        val deeplink = intent.getStringExtra("deeplink")
        show(if (deeplink.isNullOrEmpty()) intent.dataString ?: return else deeplink)
    }

    fun show(deeplink: String) {
        if ("faq/" in deeplink) return navigator.openFaq(deeplink.substringAfter("faq/").trimEnd('/').toIntOrNull())
        navigator.openHome() // the screen of the link's path prefix (SharedUtils.toPathPrefix): issue 9
    }
}
