/*
 * Fills an analytics event map with the toggle's new state under "switchTo".
 */
package app.di2

import java.util.HashMap

class SwitchLogEvent(val enabled: Boolean) : (HashMap<String, Any>) -> Unit {

    override fun invoke(map: HashMap<String, Any>) {
        map["switchTo"] = enabled
    }
}
