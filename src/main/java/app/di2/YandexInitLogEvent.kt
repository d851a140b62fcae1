/*
 * Adds a fixed "initYandex" entry to an analytics event parameter map.
 */
package app.di2

import java.util.HashMap

object YandexInitLogEvent : (HashMap<String, Any>) -> Unit {

    override fun invoke(map: HashMap<String, Any>) {
        map["initYandex"] = "initYandex"
    }
}
