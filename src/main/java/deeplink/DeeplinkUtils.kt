package deeplink

import android.content.Intent

object DeeplinkUtils {

    /**
     * A deep link is a VIEW intent carrying a link.
     */
    fun isDeeplink(intent: Intent): Boolean =
        intent.action == Intent.ACTION_VIEW && intent.data != null
}
