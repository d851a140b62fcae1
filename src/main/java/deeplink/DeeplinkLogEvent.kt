package deeplink

import java.util.HashMap

/**
 * Analytics payload writer that records the opened link under "deeplink".
 */
class DeeplinkLogEvent(private val deeplink: String) : (HashMap<String, Any>) -> Unit {

    override fun invoke(map: HashMap<String, Any>) {
        map["deeplink"] = deeplink
    }
}
