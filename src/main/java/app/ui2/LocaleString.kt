/*
 * Holds text for each Language and picks the one for the device's default locale.
 */
package app.ui2

import java.util.HashMap
import java.util.Locale

data class LocaleString(
    val languages: Map<Language, String>,
) {
    constructor(body: HashMap<Language, String>.() -> Unit) : this(hashMapOf<Language, String>().apply(body))

    fun localize(): String? {
        return languages[
            if (Locale.getDefault().language == "ru") {
                Language.RU
            } else {
                Language.EN
            }
        ]
    }
}
